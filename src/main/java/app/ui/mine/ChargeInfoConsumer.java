package app.ui.mine;

public final class ChargeInfoConsumer implements i.a.a.e.b {
    public final UserInfoFragment host;

    public ChargeInfoConsumer(UserInfoFragment userInfoFragment) {
        this.host = userInfoFragment;
    }

    @Override
    public final void accept(Object obj) {
        UserInfoFragment host = this.host;
        host.dismissLoading();
        if (host.imageFile != null) {
            host.imageFile.delete();
        }
        host.pop();
    }
}
