// Stand-in for Gson under its R8 name (d.g.b.k_2): hands on to com.google.gson.Gson; b = fromJson, whose syntax
// errors come as d.g.b.y.
package d.g.b;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class k_2 {
    private final Gson gson = new Gson();

    public <T> T b(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new y(e);
        }
    }
}
