package app.auth;

import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.model.LoginBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public final LoginPwdFragment fragment;
    public final String password;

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
        d.d.a.b.n_2.b().h("pwd", str, false);
        if (loginBean != null) {
            d.d.a.b.n_2.b().h("key_phone", loginBean.getUserPhone(), true);
            d.d.a.b.n_2.b().h("user_no", loginBean.getUserNo(), true);
            d.d.a.b.n_2.b().h("user_name", loginBean.getUsername(), true);
        }
        ((SupportFragment) loginPwdFragment.getParentFragment().getParentFragment()).pop();
    }
}
