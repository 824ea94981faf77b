// Stand-in for OkHttp 4's internal Util under its R8 name: hands on to okhttp3.internal.Util.
package m.n0;

public class c {
    public static final byte[] a_4 = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
}
