// Stand-in for the Android-BLE library (not served), under its R8 name: ScanRequest (a_4 = scanning): reports each pile in range whose name passes the options' ScanFilter.
package h.b.a.a.a.l;

import android.bluetooth.le.ScanFilter;
import android.os.Handler;
import android.os.Looper;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;

@h.b.a.a.a.f.a(k_2.class)
public class k_2 {
    public boolean a_4;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stop = this::b;

    public void a(final h.b.a.a.a.g.d_2<h.b.a.a.a.i.a> callback, long scanPeriod) {
        a_4 = true;
        handler.postDelayed(stop, scanPeriod);
        handler.post(() -> {
            ScanFilter filter = h.b.a.a.a.b.c().f;
            for (BleRequestImpl.Peripheral peripheral : BleRequestImpl.AIR) {
                if (!a_4) return;
                if (filter == null || filter.getDeviceName() == null || filter.getDeviceName().equals(peripheral.name())) {
                    // Every report here carries rssi -60 and no scan record; Android-BLE passes
                    // the measured rssi and the advertisement bytes.
                    callback.onLeScan(new h.b.a.a.a.i.a(peripheral.address(), peripheral.name()), -60, null);
                }
            }
        });
    }

    public void b() {
        a_4 = false;
        handler.removeCallbacks(stop);
    }
}
