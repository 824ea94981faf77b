// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseNode under its R8 name (d.a.a.a.a.k.a.b), library not served.
package d.a.a.a.a.k.a;

import java.util.List;

public abstract class b {
    public abstract List<b> getChildNode();
}
