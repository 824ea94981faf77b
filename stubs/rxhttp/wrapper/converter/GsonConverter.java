// Stand-in for RxHttp's GsonConverter (not served): convert(body, type) reads a body text as a type with Gson.
package rxhttp.wrapper.converter;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class GsonConverter {
    final Gson gson = new Gson();

    public static GsonConverter create() { return new GsonConverter(); }

    /**
     * This stub takes a String; RxHttp's converter takes a ResponseBody.
     */
    public <T> T convert(String body, Type type) { return gson.fromJson(body, type); }
}
