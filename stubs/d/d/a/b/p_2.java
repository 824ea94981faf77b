// Stand-in for utilcode's ThreadUtils under its R8 name (d.d.a.b.p_2): a_4 is the main-thread Handler.
package d.d.a.b;

import android.os.Handler;
import android.os.Looper;

public final class p_2 {
    public static final Handler a_4 = new Handler(Looper.getMainLooper());
}
