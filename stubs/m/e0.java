// Stand-in for OkHttp 4's Request under its R8 name (url b, method c_3, headers d_4, body e, tags f): hands on to okhttp3.Request.
package m;

import java.util.Collections;
import java.util.Map;

import okhttp3.Request;

public class e0 {
    public final y b;
    public final String c_3;
    public final x d_4;
    public final h0 e;
    public final Map<Class<?>, Object> f;
    final Request r;

    public e0(y url, String method, x headers, h0 body, Map<Class<?>, Object> tags) {
        b = url;
        c_3 = method;
        d_4 = headers;
        e = body;
        f = tags;
        r = null;
    }

    e0(Request request) {
        b = new y(request.url());
        c_3 = request.method();
        d_4 = new x(request.headers());
        e = request.body() == null ? null : new h0(request.body());
        f = Collections.emptyMap();
        r = request;
    }

    @SuppressWarnings("unchecked")
    Request a() {
        if (r != null) return r;
        Request.Builder builder = new Request.Builder().url(b.r).headers(d_4.r).method(c_3, e == null ? null : e.r);
        for (Map.Entry<Class<?>, Object> tag : f.entrySet()) builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        return builder.build();
    }
}
