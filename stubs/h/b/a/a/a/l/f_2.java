// Stand-in for the Android-BLE library (not served), under its R8 name: NotifyRequest.
package h.b.a.a.a.l;

import android.bluetooth.BluetoothGattCharacteristic;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;

@h.b.a.a.a.f.a(f_2.class)
public class f_2 implements h.b.a.a.a.g.f.c {
    private h.b.a.a.a.g.c<h.b.a.a.a.i.a> callback;

    public void a(h.b.a.a.a.i.a device, boolean enable, h.b.a.a.a.g.c<h.b.a.a.a.i.a> callback) {
        this.callback = callback;
        BleRequestImpl.c().enableNotify(device, enable);
    }

    @Override
    public void onNotifySuccess(h.b.a.a.a.i.a device) {
        if (callback != null) callback.onNotifySuccess(device);
    }

    @Override
    public void onChanged(h.b.a.a.a.i.a device, BluetoothGattCharacteristic characteristic) {
        if (callback != null) callback.onChanged(device, characteristic);
    }
}
