/*
 * Click listener for PayFragment's sale dialog that opens the help H5 page, titled 帮助, through the
 * dialog's owning PayFragment.
 */
package app.pile.ui;

import android.view.View;

public final class ServiceClickListener implements View.OnClickListener {
	public final PayFragment.SaleDialog dialog;

	@Override
	public final void onClick(View view) {
		PayFragment payFragment = dialog.payFragment;
		payFragment.startHelpH5Activity("https://support.qq.com/product/YOUR_PRODUCT_ID", "帮助");
	}

	public ServiceClickListener(PayFragment.SaleDialog saleDialog) {
		this.dialog = saleDialog;
	}
}
