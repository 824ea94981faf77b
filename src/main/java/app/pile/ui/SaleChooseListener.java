/*
 * Reacts to taps on a row's choose_sale checkbox in PayFragment.SaleDialog: the box's new state
 * goes into the matching SaleBean and into selectedIndex (the tapped position, or -1 when
 * unchecked), and at most one sale stays checked.
 */
package app.pile.ui;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zdj.R;
import com.ralvolor.mvp.model.SaleBean;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class SaleChooseListener implements OnItemChildClickListener {

	public final PayFragment.SaleDialog owner;

	@Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int item) {
        PayFragment.SaleDialog dialog = this.owner;
        int position = item;

        if (view.getId() == R.id.choose_sale) {
            boolean checked = ((CheckBox) view).isChecked();
            dialog.payFragment.saleList.get(position).setChecked(checked);

            if (checked) {
                dialog.payFragment.selectedIndex = position;

            } else {
                dialog.payFragment.selectedIndex = -1;
            }

            // only one sale may stay checked: uncheck the other one and refresh its row
            for (int index = 0; index < dialog.payFragment.saleList.size(); index++) {
                if (position != index) {
                    SaleBean item2 = dialog.payFragment.saleList.get(index);

                    if (item2.isChecked()) {
                        item2.setChecked(false);
                        dialog.adapter.notifyItemChanged(index);
                        // Returning after the first match relies on at most one other sale having
                        // been checked.
                        return;
                    }
                }
            }
        }
    }

	public SaleChooseListener(PayFragment.SaleDialog saleDialog) {
        this.owner = saleDialog;
    }
}
