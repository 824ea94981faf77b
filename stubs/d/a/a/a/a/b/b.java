// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseItemProvider under its R8 name (d.a.a.a.a.b.b), library not
// served: a = convert, b = item view type, c = layout, d = item click, e() = adapter, a_4 = context.
package d.a.a.a.a.b;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class b<T> {
    public Context a_4;
    public d.a.a.a.a.d_2 adapter;

    public abstract void a(BaseViewHolder holder, T item);

    public abstract int b();

    public abstract int c();

    public void d(BaseViewHolder holder, View view, T item, int position) {
    }

    public d.a.a.a.a.d_2 e() { return adapter; }
}
