// Stand-in for the DialogUtil library's activity stack under its R8 name (d.h.a.a), library not served: b = open activities.
package d.h.a;

import android.app.Activity;

import java.util.Stack;

public final class a {
    public static Stack<Activity> b;
}
