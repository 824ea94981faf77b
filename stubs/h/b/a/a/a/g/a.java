// Stand-in for the Android-BLE library (not served), under its R8 name: BleConnectCallback.
package h.b.a.a.a.g;

public class a<T> {
    public void onConnectionChanged(T device) {}
    public void onConnectCancel(T device) {}
    public void onConnectTimeOut(T device) {}
    public void onConnectException(T device, int errorCode) {}
    public void onReady(T device) {}
}
