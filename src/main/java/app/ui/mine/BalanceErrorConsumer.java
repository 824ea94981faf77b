package app.ui.mine;

public final class BalanceErrorConsumer implements i.a.a.e.b {
    public final BalanceFragment fragment;

    public BalanceErrorConsumer(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.showErrorMsg((Throwable) obj);
    }
}
