// Stand-in for RxHttp's HttpStatusCodeException (not served) under its R8 name: b the HTTP code, c the response body.
package p.o.h;

import java.io.IOException;

import m.i0;

public class b extends IOException {
    public final int b;
    public final String c;

    public b(i0 response, String result) {
        super(String.valueOf(response.d_4));
        b = response.d_4;
        c = result;
    }
}
