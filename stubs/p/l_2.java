// Stand-in for RxHttp's RxHttpJsonParam (not served) under its R8 name: i(k, v) and addAll(json) fill the JSON body.
package p;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class l_2 extends i_2 {
    final JsonObject json = new JsonObject();

    l_2(String url) { super(url); }

    public l_2 i(String key, Object value) {
        json.add(key, new Gson().toJsonTree(value));
        return this;
    }

    public l_2 addAll(JsonObject params) {
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) json.add(entry.getKey(), entry.getValue());
        return this;
    }

    public l_2 addAll(d.g.b.t params) { return addAll(params.a); }

    @Override
    RequestBody body() { return RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8")); }
}
