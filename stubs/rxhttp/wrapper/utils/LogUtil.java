// Stand-in for RxHttp's LogUtil (not served): debug flags; isDebug logs each request.
package rxhttp.wrapper.utils;

public final class LogUtil {
    public static boolean isDebug;
    public static boolean isSegmentPrint;
}
