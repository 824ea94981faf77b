/*
 * Passes a failed request's Throwable to ChargeOrderFragment's error display and leaves the
 * loading state untouched.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class PileErrorConsumer implements Consumer {
    public final ChargeOrderFragment fragment;

    public PileErrorConsumer(ChargeOrderFragment pileDetailFragment) {
        this.fragment = pileDetailFragment;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        this.fragment.showErrorMsg(th);
    }
}
