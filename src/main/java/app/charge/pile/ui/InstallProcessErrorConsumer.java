package app.charge.pile.ui;

/**
 * 流程，错误统一回调
 */
public final class InstallProcessErrorConsumer implements i.a.a.e.b {
    public final InstallProcessFragment fragment;

    public InstallProcessErrorConsumer(InstallProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // The value must be a Throwable; the fragment shows its message.
        Throwable th = (Throwable) o;
        fragment.showErrorMsg(th);
    }


}
