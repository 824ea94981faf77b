// Stand-in for RxHttp's LogUtil (not served) under its R8 name: debug flags; a_4 logs each request.
package p.o.n;

public final class g_2 {
    public static boolean a_4;
    public static boolean b;
}
