// Stand-in for RxHttp's ParameterizedTypeImpl (not served): get(raw, arg) hands on to Gson's TypeToken.getParameterized.
package rxhttp.wrapper.entity;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl {
    public static ParameterizedType get(Type rawType, Type actualType) {
        return (ParameterizedType) TypeToken.getParameterized(rawType, actualType).getType();
    }
}
