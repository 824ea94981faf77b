/*
 * Runnable that cancels the given BottomDialog when run, so closing it can be posted or delayed.
 */
package app.pile.ui;

import android.app.Dialog;

import app.ui.dialog.BottomDialog;

public final class DialogDismissRunnable implements Runnable {

	public final BottomDialog dialog;
	
	@Override
	public final void run() {
		Dialog object = this.dialog;
		object.cancel();
	}
	
	public DialogDismissRunnable(BottomDialog dialog) {
		this.dialog = dialog;
	}
}
