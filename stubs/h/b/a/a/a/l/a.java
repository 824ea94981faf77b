// Stand-in for the Android-BLE library (not served), under its R8 name: ConnectRequest, keeps each device's connect callback and passes BleRequestImpl's events on.
package h.b.a.a.a.l;

import java.util.HashMap;
import java.util.Map;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;

@h.b.a.a.a.f.a(a.class)
public class a implements h.b.a.a.a.g.f.a {
    private final Map<String, h.b.a.a.a.g.a<h.b.a.a.a.i.a>> callbacks = new HashMap<>();

    public void a(h.b.a.a.a.i.a device, h.b.a.a.a.g.a<h.b.a.a.a.i.a> callback) {
        callbacks.put(device.b_3, callback);
        device.a_4 = 2504;
        BleRequestImpl.c().connect(device);
    }

    @Override
    public void onConnectionChanged(h.b.a.a.a.i.a device) {
        h.b.a.a.a.g.a<h.b.a.a.a.i.a> callback = callbacks.get(device.b_3);
        if (callback != null) callback.onConnectionChanged(device);
    }

    @Override
    public void onConnectException(h.b.a.a.a.i.a device, int errorCode) {
        h.b.a.a.a.g.a<h.b.a.a.a.i.a> callback = callbacks.get(device.b_3);
        if (callback != null) callback.onConnectException(device, errorCode);
    }

    @Override
    public void onReady(h.b.a.a.a.i.a device) {
        h.b.a.a.a.g.a<h.b.a.a.a.i.a> callback = callbacks.get(device.b_3);
        if (callback != null) callback.onReady(device);
    }
}
