// Stand-in for RxHttp's RxHttpJsonParam (not served): i(k, v) (RxHttp's add, still under its R8 name) and addAll(json)
// fill the JSON body.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxHttpJsonParam extends RxHttp {
    final JsonObject json = new JsonObject();

    RxHttpJsonParam(String url) { super(url); }

    public RxHttpJsonParam i(String key, Object value) {
        json.add(key, new Gson().toJsonTree(value));
        return this;
    }

    public RxHttpJsonParam addAll(JsonObject params) {
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) json.add(entry.getKey(), entry.getValue());
        return this;
    }

    public RxHttpJsonParam addAll(d.g.b.t params) { return addAll(params.a); }

    @Override
    RequestBody body() { return RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8")); }
}
