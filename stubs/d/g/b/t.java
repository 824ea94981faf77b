// Stand-in for Gson's JsonObject under its R8 name (d.g.b.t): a = the real JsonObject it fills; g/h = addProperty.
package d.g.b;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

public final class t {
    public final JsonObject a = new JsonObject();

    public void g(String property, Number value) { a.addProperty(property, value); }

    public void h(String property, String value) { a.addProperty(property, value); }

    public Set<Map.Entry<String, JsonElement>> entrySet() { return a.entrySet(); }

    @Override
    public String toString() { return a.toString(); }
}
