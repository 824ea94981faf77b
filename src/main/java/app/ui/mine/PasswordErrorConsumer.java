package app.ui.mine;

public final class PasswordErrorConsumer implements i.a.a.e.b {
    public final SettingPwdFragment host;

    public PasswordErrorConsumer(SettingPwdFragment settingPwdFragment) {
        this.host = settingPwdFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.host.showErrorMsg((Throwable) obj);
    }
}
