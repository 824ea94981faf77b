package app.auth;

import com.ralvolor.mvp.global.base.BaseFragment;

public final class LoginErrorConsumer implements i.a.a.e.b {
    public final LoginPwdFragment fragment;

    public LoginErrorConsumer(LoginPwdFragment loginPwdFragment) {
        this.fragment = loginPwdFragment;
    }

    @Override
    public final void accept(Object mo2) {
        BaseFragment baseFragment = fragment;
        baseFragment.showErrorMsg((Throwable) mo2);
    }
}
