// Stand-in for the Android-BLE library (not served), under its R8 name: BleDevice (a_4 = connection state: 2503 disconnected, 2504 connecting, 2505 connected; b_3 = address).
package h.b.a.a.a.i;

public class a {
    public int a_4 = 2503;
    public final String b_3;
    public final String name;

    public a(String address, String name) {
        this.b_3 = address;
        this.name = name;
    }

    public boolean j() {
        return a_4 == 2505;
    }
}
