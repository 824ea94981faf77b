package app.charge.pile.ui;

public final class InstallErrorConsumer implements i.a.a.e.b {
    public final PrivatePileFragment owner;

    /**
     * The refresh state is ended before the error is shown, so a failed install request does not
     * leave the list refreshing.
     */
    @Override
    public final void accept(Object obj) {
        PrivatePileFragment pileFragment = owner;
        Throwable th = (Throwable) obj;
        pileFragment.finishRefreshing();
        pileFragment.showErrorMsg(th);
    }

    public InstallErrorConsumer(PrivatePileFragment fragment) {
        this.owner = fragment;
    }
}
