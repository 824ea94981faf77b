// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseMultiTypeDelegate under its R8 name (d.a.a.a.a.j.a), library not
// served: field a = layout per item type, a(list, position) = item type.
package d.a.a.a.a.j;

import android.util.SparseIntArray;

import java.util.List;

public abstract class a<T> {
    public final SparseIntArray a = new SparseIntArray();

    public abstract int a(List<? extends T> data, int position);
}
