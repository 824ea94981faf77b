// Stand-in for utilcode's RegexUtils under its R8 name (d.d.a.b.l_2): hands on to com.blankj.utilcode.util.RegexUtils.
package d.d.a.b;

import com.blankj.utilcode.util.RegexUtils;

public final class l_2 {
    public static boolean a(String regex, CharSequence input) { return RegexUtils.isMatch(regex, input); }
}
