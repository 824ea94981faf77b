package app.ui.mine;

public final class RechargeErrorConsumer implements i.a.a.e.b {
    public final UserInfoFragment host;

    public RechargeErrorConsumer(UserInfoFragment userInfoFragment) {
        this.host = userInfoFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.host.showErrorMsg((Throwable) obj);
    }
}
