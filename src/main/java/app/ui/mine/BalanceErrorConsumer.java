/*
 * Receives the failure of the balance exchange request and hands the Throwable to the fragment's
 * showErrorMsg for display.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class BalanceErrorConsumer implements Consumer {
    public final BalanceFragment fragment;

    public BalanceErrorConsumer(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.showErrorMsg((Throwable) obj);
    }
}
