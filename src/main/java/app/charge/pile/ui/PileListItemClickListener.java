/*
 * Returns the tapped row to the caller: the adapter item at that position goes into a Bundle under
 * key data, is set as the fragment result with code -1, and the screen is popped.
 */
package app.charge.pile.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class PileListItemClickListener implements OnItemClickListener {
    public final ChooseProcessFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChooseProcessFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        // The item must be Serializable, or this cast throws before any result is set.
        bundle.putSerializable("data", (java.io.Serializable) fragment.adapter.getData().get(position));
        fragment.setFragmentResult(-1, bundle);
        fragment.pop();
    }

    public PileListItemClickListener(ChooseProcessFragment fragment) {
        this.fragment = fragment;
    }
}
