// Stand-in for the Android-BLE library (not served), under its R8 name: WriteRequest.
package h.b.a.a.a.l;

import android.bluetooth.BluetoothGattCharacteristic;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;

@h.b.a.a.a.f.a(l_2.class)
public class l_2 implements h.b.a.a.a.g.f.h_2 {
    private h.b.a.a.a.g.e_2<h.b.a.a.a.i.a> callback;

    public void a(h.b.a.a.a.i.a device, byte[] data, h.b.a.a.a.g.e_2<h.b.a.a.a.i.a> callback) {
        this.callback = callback;
        BleRequestImpl.c().write(device, data);
    }

    @Override
    public void onWriteSuccess(h.b.a.a.a.i.a device, BluetoothGattCharacteristic characteristic) {
        if (callback != null) callback.onWriteSuccess(device, characteristic);
    }

    @Override
    public void onWriteFailed(h.b.a.a.a.i.a device, int errorCode) {
        if (callback != null) callback.onWiteFailed(device, errorCode);
    }
}
