// Stand-in for OkHttp 4's Interceptor and Interceptor.Chain under their R8 names (m.z, m.z.a): m.c0.a adapts them onto okhttp3.
package m;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Interceptor;

public interface z {
    i0 intercept(a chain);

    final class a {
        final Interceptor.Chain r;

        a(Interceptor.Chain chain) { r = chain; }

        public e0 S() { return new e0(r.request()); }

        public i0 a(e0 request) {
            try {
                return new i0(r.proceed(request.a()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
