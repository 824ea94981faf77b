/*
 * Confirms the sale picked in PayFragment's sale dialog: it copies the chosen entry into
 * selectedSale, refreshes the deduction and selection display against the total balance, then
 * dismisses the dialog if it is showing.
 */
package app.pile.ui;

import android.app.Dialog;
import android.view.View;

import com.ralvolor.mvp.model.SaleBean;

public final class ConfirmClickListener implements View.OnClickListener {
	public final PayFragment.SaleDialog dialog;

	@Override
	public final void onClick(View view) {
		PayFragment owner = this.dialog.payFragment;
		// A selectedIndex of -1 means nothing was picked, so selectedSale is cleared to null.
		SaleBean saleBean = owner.selectedIndex != -1 ? owner.saleList.get(owner.selectedIndex) : null;
		owner.selectedSale = saleBean;
		owner.updateDeductionDisplay();
		owner.updateSelectionState(owner.getTotalBalance());
		Dialog dialog = owner.saleDialog;
		if (dialog != null && dialog.isShowing()) {
			owner.saleDialog.dismiss();
		}
	}

	public ConfirmClickListener(PayFragment.SaleDialog saleDialog) {
		this.dialog = saleDialog;
	}
}
