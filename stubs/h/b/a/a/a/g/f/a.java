// Stand-in for the Android-BLE library (not served), under its R8 name: ConnectWrapperCallback, how BleRequestImpl reports to the connect request.
package h.b.a.a.a.g.f;

public interface a {
    void onConnectionChanged(h.b.a.a.a.i.a device);
    void onConnectException(h.b.a.a.a.i.a device, int errorCode);
    void onReady(h.b.a.a.a.i.a device);
}
