/*
 * Error consumer for PileCodeFragment requests that only forwards the Throwable to showErrorMsg,
 * leaving the fragment's state unchanged.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class PileErrorHandler implements Consumer<Object> {
    public final PileCodeFragment owner;

    public PileErrorHandler(PileCodeFragment pileCodeFragment) {
        this.owner = pileCodeFragment;
    }

    @Override
    public final void accept(Object obj) {
        PileCodeFragment pileCodeFragment = this.owner;
        Throwable th = (Throwable) obj;
        pileCodeFragment.showErrorMsg(th);
    }
}
