// Stand-in for utilcode's TimeUtils under its R8 name (d.d.a.b.r): hands on to com.blankj.utilcode.util.TimeUtils.
package d.d.a.b;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class r {
    public static String a(DateFormat format) { return TimeUtils.getNowString(format); }

    public static SimpleDateFormat b(String pattern) { return TimeUtils.getSafeDateFormat(pattern); }

    public static String c(long millis, String pattern) { return TimeUtils.millis2String(millis, pattern); }

    public static long d(String time, DateFormat format) { return TimeUtils.string2Millis(time, format); }
}
