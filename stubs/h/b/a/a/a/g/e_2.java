// Stand-in for the Android-BLE library (not served), under its R8 name: BleWriteCallback.
package h.b.a.a.a.g;

import android.bluetooth.BluetoothGattCharacteristic;

public class e_2<T> {
    public void onWriteSuccess(T device, BluetoothGattCharacteristic characteristic) {}
    public void onWiteFailed(T device, int errorCode) {}
}
