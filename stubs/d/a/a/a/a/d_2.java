// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseNodeAdapter (provider multi adapter) under its R8 name
// (d.a.a.a.a.d_2), library not served: G = item type, I = addItemProvider, s = full-span types, K = flatData.
package d.a.a.a.a;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public abstract class d_2 extends a<d.a.a.a.a.k.a.b, BaseViewHolder> {
    public final HashSet<Integer> s = new HashSet<>();
    private final SparseArray<d.a.a.a.a.b.b> providers = new SparseArray<>();

    public d_2() { super(0, null); }

    public abstract int G(List<? extends d.a.a.a.a.k.a.b> list, int position);

    public void I(d.a.a.a.a.b.b provider) {
        provider.adapter = this;
        providers.put(provider.b(), provider);
    }

    public static List<d.a.a.a.a.k.a.b> K(d_2 adapter, Collection<? extends d.a.a.a.a.k.a.b> list, Boolean expanded, int mask, Object unused) {
        List<d.a.a.a.a.k.a.b> flat = new ArrayList<>();
        for (d.a.a.a.a.k.a.b node : list) {
            flat.add(node);
            List<d.a.a.a.a.k.a.b> children = node.getChildNode();
            if (children != null && !children.isEmpty()) flat.addAll(K(adapter, children, expanded, mask, null));
        }
        return flat;
    }

    @Override
    public void s(BaseViewHolder holder, d.a.a.a.a.k.a.b item) {
        d.a.a.a.a.b.b provider = providers.get(holder.getItemViewType());
        provider.a_4 = holder.itemView.getContext();
        provider.a(holder, item);
    }

    @Override
    void onItemClick(BaseViewHolder holder, View view, int position) {
        if (k != null) super.onItemClick(holder, view, position);
        else providers.get(holder.getItemViewType()).d(holder, view, d_4.get(position), position);
    }

    @Override
    int itemType(int position) { return G(d_4, position); }

    @Override
    int layoutOf(int viewType) { return providers.get(viewType).c(); }
}
