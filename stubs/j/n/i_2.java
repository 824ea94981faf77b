// Stand-in for kotlin.collections.EmptyMap under its R8 name (j.n.i_2): a = the empty map instance.
package j.n;

import java.util.Map;

public final class i_2 {
    public static final Map a = kotlin.collections.MapsKt.emptyMap();
}
