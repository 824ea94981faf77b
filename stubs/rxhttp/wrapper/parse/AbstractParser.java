// Stand-in for RxHttp's AbstractParser (not served): convert() reads the body with RxHttpPlugins' converter,
// and a non-2xx answer throws HttpStatusCodeException with the body.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public abstract class AbstractParser<T> {
    protected Type mType;

    protected AbstractParser() { mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]; }

    protected AbstractParser(Type type) { mType = type; }

    public abstract T onParse(Response response) throws IOException;

    protected <R> R convert(Response response, Type type) throws IOException {
        String body = response.body().string();
        if (!response.isSuccessful()) throw new HttpStatusCodeException(response, body);
        return RxHttpPlugins.plugins.converter.convert(body, type);
    }
}
