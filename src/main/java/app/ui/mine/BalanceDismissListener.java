/*
 * Pops the balance fragment whenever the dialog it is attached to is dismissed, so closing the
 * success dialog by any route also leaves the balance screen.
 */
package app.ui.mine;

import android.content.DialogInterface;

public final class BalanceDismissListener implements DialogInterface.OnDismissListener {
    public final BalanceFragment fragment;

    public BalanceDismissListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.pop();
    }
}
