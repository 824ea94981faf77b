// Stand-in for utilcode's SizeUtils.dp2px under its R8 name (d.d.a.b.e_2): hands on to com.blankj.utilcode.util.SizeUtils.
package d.d.a.b;

import com.blankj.utilcode.util.SizeUtils;

public final class e_2 {
    public static int a(float dp) { return SizeUtils.dp2px(dp); }
}
