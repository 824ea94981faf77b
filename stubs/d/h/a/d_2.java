// Stand-in for the DialogUtil library's StyledDialog under its R8 name (d.h.a.d_2), library not served: a = the
// application context, b = the main-thread handler.
package d.h.a;

import android.content.Context;
import android.os.Handler;

public final class d_2 {
    public static Context a;
    public static Handler b;
}
