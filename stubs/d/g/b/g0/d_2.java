// Stand-in for Gson's MalformedJsonException under its R8 name (d.g.b.g0.d_2).
package d.g.b.g0;

import java.io.IOException;

public final class d_2 extends IOException {
    public d_2(String message) { super(message); }
}
