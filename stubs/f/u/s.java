// Stand-in for an R8 merged static holder (f.u.s): the Android-BLE request registry (a_4: request class ->
// implementation, u = lookup), which has no utilcode class, and b, the screen adapting that sets the given and the
// app's xdpi (utilcode's AdaptScreenUtils keeps that step private; BaseActivity.getResources still calls b).
package f.u;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

import java.util.Map;

public final class s {
    public static Map<Class, Object> a_4;

    public static Object u(Class requestClass) { return a_4 == null ? null : a_4.get(requestClass); }

    public static void b(Resources resources, float xdpi) {
        resources.getDisplayMetrics().xdpi = xdpi;
        Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
    }
}
