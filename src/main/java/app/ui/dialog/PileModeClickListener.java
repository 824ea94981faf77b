/*
 * Handles a tap on a pile-type popup row. It updates the fragment's label, the static pileType,
 * option check flags and the saved KEY_pile choice. It then refreshes the popup list, rebuilds the
 * recycler and reloads.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import app.ui.mine.ChargeDetailFragment;
import app.ui.mine.PileSelectCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class PileModeClickListener implements OnItemChildClickListener {

    public final SettingPopup popup;

    public PileModeClickListener(SettingPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SettingPopup.Callback callback = popup.callback;
        if (callback != null) {
            // Whatever callback is set must be a PileSelectCallback, or this cast throws.
            PileSelectCallback n = (PileSelectCallback) callback;
            switch (position) {
                // Row 0 is public pile with pileType "02" and saved index 0. Row 1 is private pile
                // with "01" and index 1. Other rows change nothing here but still trigger the
                // refresh below.
                case 0:
                    n.fragment.binding.pileTypeText.setText("公共桩");
                    ChargeDetailFragment.pileType = "02";
                    n.fragment.pileOptions.get(0).check = true;
                    n.fragment.pileOptions.get(1).check = false;
                    SPUtils.getInstance().put("KEY_pile", 0);
                    break;
                case 1:
                    n.fragment.binding.pileTypeText.setText("私人桩");
                    ChargeDetailFragment.pileType = "01";
                    n.fragment.pileOptions.get(0).check = false;
                    n.fragment.pileOptions.get(1).check = true;
                    SPUtils.getInstance().put("KEY_pile", 1);
                    break;
            }
            RecyclerView.Adapter adapter1 = n.fragment.pilePopup.adapter;
            if (adapter1 != null) {
                adapter1.notifyDataSetChanged();
            }
            n.fragment.setupRecycler(ChargeDetailFragment.pileType);
            ChargeDetailFragment.resetAndLoad(n.fragment);
        }
        // Dismissed even when no callback is set.
        popup.dismiss();
    }
}
