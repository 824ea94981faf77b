package app.pile.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the sale dialog. A selectedIndex of -1 clears the sale; the deduction and
 * total are then recomputed and the dialog is closed.
 */
public final class ConfirmClickListener implements View.OnClickListener {
	public final PayFragment.SaleDialog dialog;

	@Override
	public final void onClick(View view) {
		PayFragment owner = this.dialog.owner;
		PayFragment.SaleBean saleBean = owner.selectedIndex != -1 ? owner.saleList.get(owner.selectedIndex) : null;
		owner.selectedSale = saleBean;
		owner.updateDeductionDisplay();
		owner.updatePayTotal(owner.getTotalBalance());
		Dialog dialog = owner.saleDialog;
		if (dialog != null && dialog.isShowing()) {
			owner.saleDialog.dismiss();
		}
	}

	public ConfirmClickListener(PayFragment.SaleDialog saleDialog) {
		this.dialog = saleDialog;
	}
}
