// Stand-in for an R8 outline holder under its R8 name: StringBuilder and SpanUtils starters, RxHttp JSON-post builders.
package d.b.a.a;

public final class a {
    public static StringBuilder i(String s) { return new StringBuilder().append(s); }

    public static d.d.a.b.o_2 b(String s) { return new d.d.a.b.o_2().a(s); }

    public static p.l_2 n(String url, Object[] args, String k1, Object v1, String k2, Object v2) {
        return p.i_2.h(url, args).i(k1, v1).i(k2, v2);
    }

    public static <T> io.reactivex.rxjava3.core.Observable<T> m(String url, Object[] args, d.g.b.t json, Class<T> type) {
        return p.i_2.h(url, args).addAll(json).e(type);
    }

    public static <T> io.reactivex.rxjava3.core.Observable<T> m(String url, Object[] args, com.google.gson.JsonObject json, Class<T> type) {
        return p.i_2.h(url, args).addAll(json).e(type);
    }
}
