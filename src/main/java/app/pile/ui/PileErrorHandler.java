package app.pile.ui;

import i.a.a.e.b;

public final class PileErrorHandler implements b<Object> {
    public final PileCodeFragment owner;

    public PileErrorHandler(PileCodeFragment pileCodeFragment) {
        this.owner = pileCodeFragment;
    }

    @Override
    public final void accept(Object obj) {
        PileCodeFragment pileCodeFragment = this.owner;
        Throwable th = (Throwable) obj;
        // Shows the failure through the owning fragment's showErrorMsg.
        pileCodeFragment.showErrorMsg(th);
    }
}
