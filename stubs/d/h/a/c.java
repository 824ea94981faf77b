// Stand-in for the DialogUtil library's DialogsMaintainer under its R8 name (d.h.a.c), library not served: a = the
// dialogs shown on each activity.
package d.h.a;

import android.app.Activity;
import android.app.Dialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class c {
    public static final Map<Activity, Set<Dialog>> a = new HashMap<>();
}
