// Stand-in for OkHttp 4's Headers and Headers.Builder under their R8 names (m.x, m.x.a): hands on to okhttp3.Headers.
package m;

import java.util.List;

import okhttp3.Headers;

public class x {
    final Headers r;

    x(Headers headers) { r = headers; }

    public String a(String name) { return r.get(name); }

    public a c() { return new a(r.newBuilder()); }

    public List<String> e(String name) { return r.values(name); }

    public static class a {
        final Headers.Builder r;

        a(Headers.Builder builder) { r = builder; }

        public a a(String name, String value) { r.add(name, value); return this; }

        public a d(String name) { r.removeAll(name); return this; }

        public x c() { return new x(r.build()); }
    }
}
