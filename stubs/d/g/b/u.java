// Stand-in for Gson's JsonParseException under its R8 name (d.g.b.u).
package d.g.b;

import com.google.gson.JsonParseException;

public class u extends JsonParseException {
    public u(Throwable cause) { super(cause); }
}
