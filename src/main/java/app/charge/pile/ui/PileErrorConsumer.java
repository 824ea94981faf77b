package app.charge.pile.ui;

/**
 * Passes a failed pile check's error to the fragment's showErrorMsg.
 */
public final class PileErrorConsumer implements i.a.a.e.b {
    public final BindPrivatePileFragment owner;

    @Override
    public final void accept(Object obj) {
        owner.showErrorMsg((Throwable) obj);
    }

    public PileErrorConsumer(BindPrivatePileFragment fragment) {
        this.owner = fragment;
    }
}
