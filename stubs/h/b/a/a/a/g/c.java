// Stand-in for the Android-BLE library (not served), under its R8 name: BleNotifyCallback.
package h.b.a.a.a.g;

import android.bluetooth.BluetoothGattCharacteristic;

public class c<T> {
    public void onChanged(T device, BluetoothGattCharacteristic characteristic) {}
    public void onNotifySuccess(T device) {}
    public void onNotifyCanceled(T device) {}
}
