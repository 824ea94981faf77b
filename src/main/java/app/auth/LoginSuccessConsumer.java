/*
 * Finishes a successful password login. It stores the password and, when present, the user's
 * phone, number and name in shared preferences, then pops the fragment two levels up the parent
 * chain, which closes the login screen.
 */
package app.auth;

import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.model.LoginBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public final LoginPwdFragment fragment;
    public final String password;

    /**
     * The password is the text the user typed, captured when the request was built, because the
     * LoginBean is not read for it.
     */
    public LoginSuccessConsumer(LoginPwdFragment loginPwdFragment, String password) {
        this.fragment = loginPwdFragment;
        this.password = password;
    }

    @Override
    public final void accept(Object mo2) {
        LoginPwdFragment loginPwdFragment = fragment;
        String str = password;
        LoginBean loginBean = (LoginBean) mo2;
        loginPwdFragment.dismissLoading();
        // The password is written even when the bean is null. false asks SPUtils to apply
        // asynchronously rather than commit.
        com.blankj.utilcode.util.SPUtils.getInstance().put("pwd", str, false);
        // A null bean skips the profile fields but still pops the screen. The pop needs a parent
        // and a grandparent fragment, otherwise it throws NullPointerException.
        if (loginBean != null) {
            com.blankj.utilcode.util.SPUtils.getInstance().put("key_phone", loginBean.getUserPhone(), true);
            com.blankj.utilcode.util.SPUtils.getInstance().put("user_no", loginBean.getUserNo(), true);
            com.blankj.utilcode.util.SPUtils.getInstance().put("user_name", loginBean.getUsername(), true);
        }
        ((SupportFragment) loginPwdFragment.getParentFragment().getParentFragment()).pop();
    }
}
