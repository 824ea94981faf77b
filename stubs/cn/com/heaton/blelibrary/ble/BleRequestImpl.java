// Stand-in for the Android-BLE library's BleRequestImpl (not served): the GATT side. Instead of a radio it talks to the
// peripherals in AIR (e.g. the pile stand-in blepile.PileDevice): connect, enable notify, MTU (default 23), writes that
// fit MTU - 3 bytes go to the peripheral's write characteristic, and its answer comes back as a notification. Events go
// to the wrapper callbacks in m/o/r/s_2 on the main thread, as BleUtil registered them.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import h.b.a.a.a.i.a;

public class BleRequestImpl {
    public interface Peripheral {
        String name();
        String address();
        BluetoothGattService service();
        byte[] onWrite(byte[] value);
    }

    public static final List<Peripheral> AIR = new ArrayList<>();
    private static BleRequestImpl instance;

    public Map<String, BluetoothGatt> k = new HashMap<>();
    public h.b.a.a.a.g.f.a m;
    public h.b.a.a.a.g.f.d_2 n;
    public h.b.a.a.a.g.f.c o;
    public h.b.a.a.a.g.f.e_2 p;
    public h.b.a.a.a.g.f.f_2 q;
    public h.b.a.a.a.g.f.b r;
    public h.b.a.a.a.g.f.h_2 s_2;
    public Context c_3;
    public h.b.a.a.a.b.a b_3;
    public BluetoothManager d;
    public BluetoothAdapter e;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, a> connected = new HashMap<>();
    private final Map<String, Integer> mtus = new HashMap<>();
    private final Set<String> notifying = new HashSet<>();

    public static synchronized BleRequestImpl c() {
        if (instance == null) instance = new BleRequestImpl();
        return instance;
    }

    private Peripheral find(String address) {
        for (Peripheral peripheral : AIR) {
            if (peripheral.address().equals(address)) return peripheral;
        }
        return null;
    }

    public void connect(a device) {
        handler.post(() -> {
            // Unlike the library, which opens a GATT connection over the radio, this stub only
            // looks the address up among the peripherals in AIR and fails the connection with 133
            // when none has it.
            if (find(device.b_3) == null) {
                device.a_4 = 2503;
                m.onConnectException(device, 133);
                return;
            }
            device.a_4 = 2505;
            connected.put(device.b_3, device);
            mtus.put(device.b_3, 23);
            m.onConnectionChanged(device);
            m.onReady(device);
        });
    }

    public void enableNotify(a device, boolean enable) {
        handler.post(() -> {
            if (enable) notifying.add(device.b_3); else notifying.remove(device.b_3);
            if (connected.containsKey(device.b_3)) o.onNotifySuccess(device);
        });
    }

    public void setMtu(String address, int mtu) {
        handler.post(() -> {
            a device = connected.get(address);
            if (device == null) return;
            // The stub clamps the request to 23..517 and reports success at once, while the
            // library hands the size to BluetoothGatt.requestMtu, so the phone and the peer settle
            // it.
            mtus.put(address, Math.max(23, Math.min(mtu, 517)));
            r.onMtuChanged(device, mtus.get(address), BluetoothGatt.GATT_SUCCESS);
        });
    }

    public void write(a device, byte[] data) {
        handler.post(() -> {
            Peripheral peripheral = find(device.b_3);
            BluetoothGattCharacteristic written = peripheral == null || !connected.containsKey(device.b_3) ? null
                    : peripheral.service().getCharacteristic(b_3.j);
            if (written == null || data.length > mtus.get(device.b_3) - 3) {
                s_2.onWriteFailed(device, BluetoothGatt.GATT_FAILURE);
                return;
            }
            written.setValue(data);
            s_2.onWriteSuccess(device, written);
            byte[] answer = peripheral.onWrite(data);
            if (answer == null || !notifying.contains(device.b_3)) return;
            for (BluetoothGattCharacteristic notify : peripheral.service().getCharacteristics()) {
                if ((notify.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    notify.setValue(answer);
                    o.onChanged(device, notify);
                    return;
                }
            }
        });
    }
}
