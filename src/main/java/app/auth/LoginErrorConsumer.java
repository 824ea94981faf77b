/*
 * Sends login request errors to the fragment's shared error display.
 */
package app.auth;

import com.ralvolor.mvp.global.base.BaseFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public final LoginPwdFragment fragment;

    public LoginErrorConsumer(LoginPwdFragment loginPwdFragment) {
        this.fragment = loginPwdFragment;
    }

    @Override
    public final void accept(Object mo2) {
        BaseFragment baseFragment = fragment;
        // The item is cast to Throwable, as RxJava passes for an error callback. showErrorMsg
        // decides how it is shown.
        baseFragment.showErrorMsg((Throwable) mo2);
    }
}
