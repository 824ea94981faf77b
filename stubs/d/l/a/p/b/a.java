// Stand-in for RxHttp's Gson converter (not served) under its R8 name: static a converts a body text to a type with Gson.
package d.l.a.p.b;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class a {
    public static final a a = new a();
    final Gson gson = new Gson();

    public <T> T a(String body, Type type) { return gson.fromJson(body, type); }
}
