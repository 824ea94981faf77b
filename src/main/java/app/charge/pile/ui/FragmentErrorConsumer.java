package app.charge.pile.ui;

/**
 * Passes a request error to showErrorMsg on the fragment held by the click listener.
 */
public final class FragmentErrorConsumer implements i.a.a.e.b {
    public final BindPileClickListener owner;

    @Override
    public final void accept(Object obj) {
        owner.fragment.showErrorMsg((Throwable) obj);
    }

    public FragmentErrorConsumer(BindPileClickListener fragment) {
        this.owner = fragment;
    }
}
