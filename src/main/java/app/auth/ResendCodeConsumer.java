/*
 * Handles a successful SMS-code send on the registration code page. It stores the response, shows
 * the send tip with the account, and starts the resend countdown by disabling the button and
 * scheduling the fragment's runnable.
 */
package app.auth;

import com.ralvolor.mvp.model.SendCodeBean;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResendCodeConsumer implements Consumer {
    public final RegisterCodeFragment owner;

    public ResendCodeConsumer(RegisterCodeFragment registerCodeFragment) {
        this.owner = registerCodeFragment;
    }

    @Override
    public final void accept(Object mo2) {
        RegisterCodeFragment registerCodeFragment = owner;
        SendCodeBean sendCodeBean = (SendCodeBean) mo2;
        registerCodeFragment.dismissLoading();
        registerCodeFragment.sendCodeResult = sendCodeBean;
        // The account is appended after the fixed tip text.
        registerCodeFragment.binding.tvTip.setText(new StringBuilder().append("验证码已发送至").append(registerCodeFragment.account).toString());
        // Shows the starting seconds, for example 60 → "60s", before the runnable changes it.
        registerCodeFragment.binding.tvSmsCode.setText(registerCodeFragment.countdownSeconds + "s");
        registerCodeFragment.binding.tvSmsCode.setEnabled(false);
        // The first tick runs one second later on the button's handler. countdownRunnable is owned
        // by the fragment.
        registerCodeFragment.binding.tvSmsCode.postDelayed(registerCodeFragment.countdownRunnable, 1000L);
    }
}
