// Stand-in for utilcode's UtilsBridge under its R8 name (d.d.a.b.z): hands on to the public utilcode utils.
package d.d.a.b;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public final class z {
    public static List<Activity> a() { return ActivityUtils.getActivityList(); }

    public static boolean c(Activity activity) { return ActivityUtils.isActivityAlive(activity); }

    public static boolean e(String s) { return StringUtils.isSpace(s); }
}
