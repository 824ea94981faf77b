// Stand-in for RxHttp's HttpStatusCodeException (not served) under its R8 name: b the HTTP code, c the response body.
package p.o.h;

import java.io.IOException;

import okhttp3.Response;

public class b extends IOException {
    public final int b;
    public final String c;

    public b(Response response, String result) {
        super(String.valueOf(response.code()));
        b = response.code();
        c = result;
    }
}
