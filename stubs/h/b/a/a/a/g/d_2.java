// Stand-in for the Android-BLE library (not served), under its R8 name: BleScanCallback.
package h.b.a.a.a.g;

public abstract class d_2<T> {
    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);
}
