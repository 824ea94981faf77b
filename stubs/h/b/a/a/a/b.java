// Stand-in for the Android-BLE library (not served), under its R8 name: Ble, the shared instance with its options and request proxy.
package h.b.a.a.a;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanFilter;
import android.content.Context;

import java.util.UUID;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;

public class b {
    public static a g;
    private static final b INSTANCE = new b();
    public Context a;
    public h.b.a.a.a.j.b b;
    public final Object c = new Object();
    public BleRequestImpl d;
    public BluetoothAdapter e;

    public static b a() {
        return INSTANCE;
    }

    public static a c() {
        if (g == null) g = new a();
        return g;
    }

    public boolean b() {
        return e != null && e.isEnabled();
    }

    public static class a {
        public boolean a = true, c;
        public String b = "AndroidBLE";
        public long d = 10000L, e = 10000L;
        public ScanFilter f;
        public UUID i, j;
    }
}
