// Stand-in for RxHttp's ParameterizedTypeImpl (not served) under its R8 name: a(raw, arg) hands on to Gson's TypeToken.getParameterized.
package p.o.g;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class b {
    public static Type a(Type raw, Type arg) { return TypeToken.getParameterized(raw, arg).getType(); }
}
