/*
 * Error consumer for PublicPileFragment requests: on any failure it resets the fragment's charge
 * status with clearChargeStatus, then shows the error message.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChargeErrorHandler implements Consumer<Object> {
    public final PublicPileFragment owner;

    public ChargeErrorHandler(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }

    @Override
    public final void accept(Object obj) {
        PublicPileFragment publicPileFragment = this.owner;
        Throwable th = (Throwable) obj;
        publicPileFragment.clearChargeStatus();
        publicPileFragment.showErrorMsg(th);
    }
}
