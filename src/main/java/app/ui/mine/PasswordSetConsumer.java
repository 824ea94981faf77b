/*
 * On a successful password change, hides the loading indicator, stores the new password field's
 * text under pwd, shows a fixed toast and pops the fragment.
 */
package app.ui.mine;

import com.ralvolor.mvp.util.ToastUtil;
import io.reactivex.rxjava3.functions.Consumer;

public final class PasswordSetConsumer implements Consumer {
    public final PasswordFragment host;

    public PasswordSetConsumer(PasswordFragment passwordFragment) {
        this.host = passwordFragment;
    }

    @Override
    public final void accept(Object obj) {
        PasswordFragment host = this.host;
        host.dismissLoading();
        // The field is read when the response arrives, so the stored text is whatever the field
        // holds at that moment.
        com.blankj.utilcode.util.SPUtils.getInstance().put("pwd", host.binding.etPasswordNew.getText().toString());
        ToastUtil.showToast("\u5bc6\u7801\u8bbe\u7f6e\u6210\u529f\uff01");
        host.pop();
    }
}
