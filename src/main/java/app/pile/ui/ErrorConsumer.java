/*
 * Passes each error it receives to the held fragment's showErrorMsg, casting the value to
 * Throwable first.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final PublicPileChargingFragment fragment;

    @Override
    public final void accept(Object object) {
        this.fragment.showErrorMsg((Throwable)object);
    }

    public ErrorConsumer(PublicPileChargingFragment publicPileChargingFragment) {
        this.fragment = publicPileChargingFragment;
    }
}
