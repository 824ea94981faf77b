// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseQuickAdapter under its R8 name (d.a.a.a.a.a), library not served:
// s = convert, v = context, E = setNewInstance (keeps the list it is given), q = addData, p = addChildClickViewIds, d_4 = items,
// g/h = header/footer layouts, i/e = empty layout/use it, k/l = item/child click listeners, n = the RecyclerView,
// c/e(int) = item count/type, f = notifyItemInserted, x = hasEmptyView, z = hasHeaderLayout, j_3 = last animated position.
package d.a.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    static final int HEADER = 0x10000111, FOOTER = 0x10000333, EMPTY = 0x10000555;
    private final int layoutRes;
    public List<T> d_4;
    public LinearLayout g, h;
    public FrameLayout i;
    public boolean e = true;
    public int j_3 = -1;
    public d.a.a.a.a.l.b k;
    public d.a.a.a.a.l.a l;
    public RecyclerView n;
    private final LinkedHashSet<Integer> childClickIds = new LinkedHashSet<>();

    public a(int layoutRes, List<T> list) {
        this.layoutRes = layoutRes;
        d_4 = list != null ? list : new ArrayList<T>();
    }

    public abstract void s(VH holder, T item);

    public Context v() { return n.getContext(); }

    public void p(int... ids) {
        for (int id : ids) childClickIds.add(id);
    }

    public void E(List<T> list) {
        d_4 = list != null ? list : new ArrayList<T>();
        j_3 = -1;
        notifyDataSetChanged();
    }

    public void q(Collection<? extends T> list) {
        d_4.addAll(list);
        notifyDataSetChanged();
    }

    public boolean x() { return i != null && e && d_4.isEmpty(); }

    public boolean z() { return g != null && g.getChildCount() > 0; }

    boolean hasFooter() { return h != null && h.getChildCount() > 0; }

    public int c() { return getItemCount(); }

    public int e(int position) { return getItemViewType(position); }

    @Override
    public int getItemCount() {
        if (x()) return 1;
        return (z() ? 1 : 0) + d_4.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (x()) return EMPTY;
        if (z() && position-- == 0) return HEADER;
        return position < d_4.size() ? itemType(position) : FOOTER;
    }

    public void f(int position) { notifyItemInserted(position); }

    int itemType(int position) { return 0; }

    int layoutOf(int viewType) { return layoutRes; }

    void bindItem(VH holder, T item) { s(holder, item); }

    void onItemClick(VH holder, View view, int position) {
        if (k != null) k.a(this, view, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        n = recyclerView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View special = viewType == HEADER ? g : viewType == FOOTER ? h : viewType == EMPTY ? i : null;
        if (special != null) {
            if (special.getParent() instanceof ViewGroup) ((ViewGroup) special.getParent()).removeView(special);
            return (VH) new BaseViewHolder(special);
        }
        final VH holder = (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutOf(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemPosition(holder);
                if (position >= 0) onItemClick(holder, view, position);
            }
        });
        for (int id : childClickIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = itemPosition(holder);
                    if (position >= 0 && l != null) l.b(a.this, view, position);
                }
            });
        }
        return holder;
    }

    private int itemPosition(VH holder) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - (z() ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER || type == FOOTER || type == EMPTY) return;
        bindItem(holder, d_4.get(position - (z() ? 1 : 0)));
    }
}
