// Stand-in for the Android-BLE library (not served), under its R8 name: BleMtuCallback.
package h.b.a.a.a.g;

public class b {
    public void onMtuChanged(h.b.a.a.a.i.a device, int mtu, int status) {}
}
