// Stand-in for the Android-BLE library (not served), under its R8 name: MtuWrapperCallback.
package h.b.a.a.a.g.f;

public interface b {
    void onMtuChanged(h.b.a.a.a.i.a device, int mtu, int status);
}
