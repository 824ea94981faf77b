// Stand-in for the Android-BLE library (not served), under its R8 name: RequestImpl, hands each call to the request registered for it (f.u.s.u).
package h.b.a.a.a.j;

import f.u.s;
import h.b.a.a.a.l.e_2;
import h.b.a.a.a.l.f_2;
import h.b.a.a.a.l.k_2;
import h.b.a.a.a.l.l_2;

public class a<T> implements b {
    @Override
    public void a(h.b.a.a.a.i.a device, h.b.a.a.a.g.a<h.b.a.a.a.i.a> callback) {
        ((h.b.a.a.a.l.a) s.u(h.b.a.a.a.l.a.class)).a(device, callback);
    }

    @Override
    public void b(h.b.a.a.a.g.d_2<h.b.a.a.a.i.a> callback, long scanPeriod) {
        ((k_2) s.u(k_2.class)).a(callback, scanPeriod);
    }

    @Override
    public void c(h.b.a.a.a.i.a device, byte[] data, h.b.a.a.a.g.e_2<h.b.a.a.a.i.a> callback) {
        ((l_2) s.u(l_2.class)).a(device, data, callback);
    }

    @Override
    public void d(String address, int mtu, h.b.a.a.a.g.b callback) {
        ((e_2) s.u(e_2.class)).a(address, mtu, callback);
    }

    @Override
    public void e(h.b.a.a.a.i.a device, boolean enable, h.b.a.a.a.g.c<h.b.a.a.a.i.a> callback) {
        ((f_2) s.u(f_2.class)).a(device, enable, callback);
    }

    @Override
    public void f() {
        ((k_2) s.u(k_2.class)).b();
    }
}
