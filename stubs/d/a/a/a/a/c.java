// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseDelegateMultiAdapter under its R8 name (d.a.a.a.a.c), library
// not served: r = the multi-type delegate (item type, and layout per type).
package d.a.a.a.a;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class c<T, VH extends BaseViewHolder> extends a<T, VH> {
    public d.a.a.a.a.j.a<T> r;

    public c() { super(0, null); }

    @Override
    int itemType(int position) { return r.a(d_4, position); }

    @Override
    int layoutOf(int viewType) { return r.a.get(viewType); }
}
