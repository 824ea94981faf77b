/*
 * Runs when the sale dialog is cancelled and brings the adapter's check marks back in line with
 * PayFragment's selectedSale, or with no sale when that is null. selectedIndex is used as a
 * position in the adapter data, with -1 meaning none. The whole adapter is then refreshed.
 */
package app.pile.ui;

import android.content.DialogInterface;

import com.ralvolor.mvp.model.SaleBean;

public class SaleCancelListener implements DialogInterface.OnCancelListener {
    public final PayFragment owner;

    public SaleCancelListener(PayFragment payFragment) {
        this.owner = payFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PayFragment payFragment = this.owner;
        PayFragment.SaleDialog saleDialog = payFragment.saleDialog;
        SaleBean saleBean = payFragment.selectedSale;
        SaleBean saleBean2;
        if (saleBean == null) {
            int selectedIndex = payFragment.selectedIndex;
            if (selectedIndex != -1) {
                saleBean2 = (SaleBean) saleDialog.adapter.getData().get(selectedIndex);
                saleBean2.setChecked(false);
            }
        } else {
            saleBean.setChecked(true);
            int selectedIndex = payFragment.selectedIndex;
            // Items are compared by identity. With selectedSale A and index 2 holding B, A is
            // checked and B is unchecked; if index 2 holds A itself, it stays checked.
            if (selectedIndex != -1 && saleDialog.adapter.getData().get(selectedIndex) != saleBean) {
                saleBean2 = (SaleBean) saleDialog.adapter.getData().get(payFragment.selectedIndex);
                saleBean2.setChecked(false);
            }
        }

        saleDialog.adapter.notifyDataSetChanged();
    }
}
