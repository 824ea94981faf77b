// Stand-in for the Android-BLE library (not served), under its R8 name: RequestListener, the calls the app makes through Ble's proxy.
package h.b.a.a.a.j;

import h.b.a.a.a.i.a;

public interface b {
    void a(a device, h.b.a.a.a.g.a<a> callback);
    void b(h.b.a.a.a.g.d_2<a> callback, long scanPeriod);
    void c(a device, byte[] data, h.b.a.a.a.g.e_2<a> callback);
    void d(String address, int mtu, h.b.a.a.a.g.b callback);
    void e(a device, boolean enable, h.b.a.a.a.g.c<a> callback);
    void f();
}
