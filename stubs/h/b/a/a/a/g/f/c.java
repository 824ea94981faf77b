// Stand-in for the Android-BLE library (not served), under its R8 name: NotifyWrapperCallback.
package h.b.a.a.a.g.f;

import android.bluetooth.BluetoothGattCharacteristic;

public interface c {
    void onNotifySuccess(h.b.a.a.a.i.a device);
    void onChanged(h.b.a.a.a.i.a device, BluetoothGattCharacteristic characteristic);
}
