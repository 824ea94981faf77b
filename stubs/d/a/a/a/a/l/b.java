// Stand-in for BaseRecyclerViewAdapterHelper 3.x OnItemClickListener under its R8 name (d.a.a.a.a.l.b).
package d.a.a.a.a.l;

import android.view.View;

public interface b {
    void a(d.a.a.a.a.a<?, ?> adapter, View view, int position);
}
