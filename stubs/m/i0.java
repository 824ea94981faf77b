// Stand-in for OkHttp 4's Response under its R8 name (code d_4, headers f, body g): hands on to okhttp3.Response.
package m;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Response;

public class i0 {
    public final int d_4;
    public final x f;
    public final k0 g;
    public final Response r;

    public i0(Response response) {
        r = response;
        d_4 = response.code();
        f = new x(response.headers());
        g = new k0(response.body());
    }

    public static String a(i0 response, String name, String defaultValue, int mask) {
        return response.r.header(name, defaultValue);
    }

    public k0 peekBody(long byteCount) {
        try {
            return new k0(r.peekBody(byteCount));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() { r.close(); }

    @Override
    public String toString() { return r.toString(); }
}
