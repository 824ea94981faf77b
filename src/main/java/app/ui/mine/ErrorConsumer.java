package app.ui.mine;

public final class ErrorConsumer implements i.a.a.e.b {
    public final ChargeDetailFragment fragment;

    public ErrorConsumer(ChargeDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * obj must be a Throwable; it goes to the fragment's error display.
     */
    @Override
    public final void accept(Object obj) {
        String str = ChargeDetailFragment.pileType;
        fragment.showErrorMsg((Throwable) obj);
    }
}
