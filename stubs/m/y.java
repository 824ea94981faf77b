// Stand-in for OkHttp 4's HttpUrl and HttpUrl.Builder under their R8 names (m.y, m.y.a): hands on to okhttp3.HttpUrl.
package m;

import okhttp3.HttpUrl;

public class y {
    public final String b_3;
    public final String e;
    public final int f;
    final HttpUrl r;

    y(HttpUrl url) {
        r = url;
        b_3 = url.scheme();
        e = url.host();
        f = url.port();
    }

    public a f() { return new a(r.newBuilder()); }

    public static class a {
        HttpUrl.Builder r;

        public a() {}

        a(HttpUrl.Builder builder) { r = builder; }

        public a f(y base, String input) {
            r = (base == null ? HttpUrl.get(input) : base.r.resolve(input)).newBuilder();
            return this;
        }

        public a h(String scheme) { r.scheme(scheme); return this; }

        public a e(String host) { r.host(host); return this; }

        public a g(int port) { r.port(port); return this; }

        public y b() { return new y(r.build()); }
    }
}
