package app.ui.mine;

import com.ralvolor.mvp.util.ToastUtil;

public final class PasswordSetConsumer implements i.a.a.e.b {
    public final SettingPwdFragment host;

    public PasswordSetConsumer(SettingPwdFragment settingPwdFragment) {
        this.host = settingPwdFragment;
    }

    @Override
    public final void accept(Object obj) {
        SettingPwdFragment host = this.host;
        host.dismissLoading();
        d.d.a.b.n_2.b().g("pwd", host.binding.passwordEdit.getText().toString());
        ToastUtil.showToast("\u5bc6\u7801\u8bbe\u7f6e\u6210\u529f\uff01");
        host.pop();
    }
}
