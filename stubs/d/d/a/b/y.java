// Stand-in for utilcode's UtilsActivityLifecycleImpl under its R8 name (d.d.a.b.y): g = instance, c() = activity list.
package d.d.a.b;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public final class y {
    public static final y g = new y();

    public List<Activity> c() { return ActivityUtils.getActivityList(); }
}
