package app.pile.ui;

import i.a.a.e.b;

public final class PileErrorConsumer implements b {
    public final ChargeOrderFragment fragment;

    public PileErrorConsumer(ChargeOrderFragment pileDetailFragment) {
        this.fragment = pileDetailFragment;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        // Error path for the pile lookup; this handler only reports the error and never calls
        // dismissLoading.
        this.fragment.showErrorMsg(th);
    }
}
