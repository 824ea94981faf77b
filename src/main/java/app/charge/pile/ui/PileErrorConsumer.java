/*
 * Passes each error to BindPrivatePileFragment.showErrorMsg and does nothing else.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class PileErrorConsumer implements Consumer {
    public final BindPrivatePileFragment owner;

    @Override
    public final void accept(Object obj) {
        owner.showErrorMsg((Throwable) obj);
    }

    public PileErrorConsumer(BindPrivatePileFragment fragment) {
        this.owner = fragment;
    }
}
