package app.ui.mine;

public final class ReportErrorConsumer implements i.a.a.e.b {
    public final MineFragment fragment;

    public ReportErrorConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * obj must be a Throwable; it goes to MineFragment's error display.
     */
    @Override
    public final void accept(java.lang.Object obj) {
        MineFragment mineFragment = this.fragment;
        mineFragment.showErrorMsg((Throwable) obj);
    }
}
