package app.ui.mine;

public final class PasswordErrorConsumer implements i.a.a.e.b {
    public final PasswordFragment host;

    public PasswordErrorConsumer(PasswordFragment passwordFragment) {
        this.host = passwordFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.host.showErrorMsg((Throwable) obj);
    }
}
