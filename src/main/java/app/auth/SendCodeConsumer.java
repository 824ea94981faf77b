/*
 * Handles a successful SMS-code send on the forgot-password page. It stores the response, shows
 * the tip with the account, disables the code button and schedules the fragment's countdown task.
 */
package app.auth;

import com.ralvolor.mvp.model.SendCodeBean;

import io.reactivex.rxjava3.functions.Consumer;

public final class SendCodeConsumer implements Consumer {
    public final ForgetPwdSmsFragment owner;

    public SendCodeConsumer(ForgetPwdSmsFragment forgetPwdSmsFragment) {
        this.owner = forgetPwdSmsFragment;
    }

    @Override
    public final void accept(Object mo2) {
        ForgetPwdSmsFragment forgetPwdSmsFragment = owner;
        SendCodeBean sendCodeBean = (SendCodeBean) mo2;
        forgetPwdSmsFragment.dismissLoading();
        forgetPwdSmsFragment.sendCode = sendCodeBean;
        // Same text as the registration flow, with the account appended.
        forgetPwdSmsFragment.binding.tvTip.setText(new StringBuilder().append("验证码已发送至").append(forgetPwdSmsFragment.account).toString());
        // Shows the starting countdown value with an "s" suffix until countdownTask first runs.
        forgetPwdSmsFragment.binding.tvSmsCode.setText(forgetPwdSmsFragment.countdown + "s");
        forgetPwdSmsFragment.binding.tvSmsCode.setEnabled(false);
        // postDelayed runs the first decrement after 1000 ms, and the button stays disabled until
        // the task changes it.
        forgetPwdSmsFragment.binding.tvSmsCode.postDelayed(forgetPwdSmsFragment.countdownTask, 1000L);
    }
}
