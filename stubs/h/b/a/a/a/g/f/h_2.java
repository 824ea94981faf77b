// Stand-in for the Android-BLE library (not served), under its R8 name: WriteWrapperCallback.
package h.b.a.a.a.g.f;

import android.bluetooth.BluetoothGattCharacteristic;

public interface h_2 {
    void onWriteSuccess(h.b.a.a.a.i.a device, BluetoothGattCharacteristic characteristic);
    void onWriteFailed(h.b.a.a.a.i.a device, int errorCode);
}
