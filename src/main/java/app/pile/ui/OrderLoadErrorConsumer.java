/*
 * Handles a failed order lookup for the charging screen by turning off the fragment's loading
 * state and passing the Throwable to its error display.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderLoadErrorConsumer implements Consumer {
    public final PublicPileChargingFragment fragment;

    public OrderLoadErrorConsumer(PublicPileChargingFragment publicPileChargingFragment) {
        this.fragment = publicPileChargingFragment;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        this.fragment.setShowLoading(false);
        this.fragment.showErrorMsg(th);
    }
}
