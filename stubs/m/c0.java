// Stand-in for OkHttp 4's OkHttpClient and its Builder under their R8 names (m.c0, m.c0.a): hands on to okhttp3.
package m;

import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class c0 {
    public final OkHttpClient r;

    public c0(a builder) {
        if (builder.j_3 != null) builder.r.cookieJar(builder.j_3);
        r = builder.r.build();
    }

    public static class a {
        final OkHttpClient.Builder r = new OkHttpClient.Builder();
        public CookieJar j_3;

        public a a(z interceptor) {
            r.addInterceptor(chain -> {
                try {
                    return interceptor.intercept(new z.a(chain)).r;
                } catch (UncheckedIOException e) {
                    throw e.getCause();
                }
            });
            return this;
        }

        public a b(long timeout, TimeUnit unit) { r.connectTimeout(timeout, unit); return this; }

        public a d(long timeout, TimeUnit unit) { r.readTimeout(timeout, unit); return this; }

        public a f(long timeout, TimeUnit unit) { r.writeTimeout(timeout, unit); return this; }

        public a e(SSLSocketFactory factory, X509TrustManager trustManager) { r.sslSocketFactory(factory, trustManager); return this; }

        public a c(HostnameVerifier verifier) { r.hostnameVerifier(verifier); return this; }
    }
}
