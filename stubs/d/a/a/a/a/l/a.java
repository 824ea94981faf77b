// Stand-in for BaseRecyclerViewAdapterHelper 3.x OnItemChildClickListener under its R8 name (d.a.a.a.a.l.a).
package d.a.a.a.a.l;

import android.view.View;

public interface a {
    void b(d.a.a.a.a.a<?, ?> adapter, View view, int position);
}
