// Stand-in for the Android-BLE library (not served), under its R8 name: BleException.
package h.b.a.a.a.h;

public class a extends RuntimeException {
    public a(String message) {
        super(message);
    }
}
