// Stand-in for RxHttp's AbstractParser (not served) under its R8 name: convert() reads the body with p.n_2's converter,
// and a non-2xx answer throws HttpStatusCodeException with the body.
package p.o.k;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import p.o.h.b;

public abstract class a<T> {
    protected Type mType;

    protected a() { mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]; }

    protected a(Type type) { mType = type; }

    public abstract T onParse(Response response) throws IOException;

    protected <R> R convert(Response response, Type type) throws IOException {
        String body = response.body().string();
        if (!response.isSuccessful()) throw new b(response, body);
        return p.n_2.f.b.a(body, type);
    }
}
