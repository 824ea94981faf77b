// Stand-in for the Android-BLE library (not served), under its R8 name: BleLog.
package h.b.a.a.a;

import android.util.Log;

public class d_2 {
    public static boolean b = true;
    public static String a = "AndroidBLE";

    public static void b(String tag, String msg) {
        if (b) Log.d(a, tag + ": " + msg);
    }

    public static void c(String tag, String msg) {
        if (b) Log.e(a, tag + ": " + msg);
    }
}
