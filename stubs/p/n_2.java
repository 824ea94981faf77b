// Stand-in for RxHttp's RxHttpPlugins (not served) under its R8 name: f the instance, a_4 the OkHttp client, b the converter.
package p;

public final class n_2 {
    public static final n_2 f = new n_2();
    public okhttp3.OkHttpClient a_4 = new okhttp3.OkHttpClient();
    public d.l.a.p.b.a b = d.l.a.p.b.a.a;
}
