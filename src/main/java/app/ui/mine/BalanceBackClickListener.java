/*
 * Closes the balance screen when its toolbar navigation button is tapped, by calling pop on the
 * BalanceFragment it was built with.
 */
package app.ui.mine;

import android.view.View;

public final class BalanceBackClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public BalanceBackClickListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.pop();
    }
}
