// Stand-in for utilcode's LogUtils under its R8 name (d.d.a.b.h_2): hands on to com.blankj.utilcode.util.LogUtils.
package d.d.a.b;

import com.blankj.utilcode.util.LogUtils;

public final class h_2 {
    public static void a(Object... contents) { LogUtils.e(contents); }

    public static void b(Object... contents) { LogUtils.d(contents); }

    public static void g(int type, String tag, Object... contents) { LogUtils.log(type, tag, contents); }
}
