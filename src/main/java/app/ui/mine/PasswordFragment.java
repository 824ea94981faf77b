/*
 * Screen for changing the user's password. getContentView creates the binding that initListener
 * and onWidgetClick both use. Tapping save runs checks in order: both fields filled, new password
 * format, old password equal to the stored value, and new password different from old. Only then
 * are both passwords encrypted and posted together with the stored phone number. Responses go to
 * PasswordSetConsumer and errors to PasswordErrorConsumer, and a tap on the toolbar closes the
 * screen.
 */
package app.ui.mine;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.helper.AesUtil;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.SettingPwdBinding;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class PasswordFragment extends BaseFragment {
    public SettingPwdBinding binding;

    @Override
    public void initPage(Bundle bundle) {

    }
    public static final int DEFAULT_CODE = 0x0;

    @Override
    public void initListener() {
        binding.toolBarA.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);

        // Masks both fields as password input.
        binding.etPasswordOrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etPasswordNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup parent) {
        binding = SettingPwdBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // An empty field makes save do nothing, with no message.
                if(binding.etPasswordOrd.getText().toString().isEmpty() || binding.etPasswordNew.getText().toString().isEmpty()) {
                    return;
                }
                // The new password must be 8 to 16 characters and include at least one digit and
                // one lowercase letter. For example, "abc12345" passes, but "ABCDEFG1" fails
                // because it has no lowercase letter.
                if (!RegexUtils.isMatch("^(?=.*[0-9].*)(?=.*[a-z].*).{8,16}$", binding.etPasswordNew.getText().toString())) {
                    ToastUtil.showToast(getString(R.string.tips_for_pwd));
                    return;
                }

                // Compared with the plain value stored under "pwd". On a mismatch the old-password
                // field is cleared and refocused for re-entry.
                if(!binding.etPasswordOrd.getText().toString().equals(SPUtils.getInstance().getString("pwd"))) {
                    binding.etPasswordOrd.setText("");
                    binding.etPasswordOrd.setFocusable(true);
                    binding.etPasswordOrd.requestFocus();
                    ToastUtil.showToast("原密码输入错误，请重新输入！");
                    return;
                }

                // A new password equal to the old one is rejected, and the new-password field is
                // cleared for re-entry.
                if(binding.etPasswordOrd.getText().toString().equals(binding.etPasswordNew.getText().toString())) {
                    binding.etPasswordNew.setText("");
                    binding.etPasswordNew.setFocusable(true);
                    binding.etPasswordNew.requestFocus();
                    ToastUtil.showToast("密码与上次一致，请重新输入！");
                    return;
                }

                // Both passwords are encrypted with the same AES key and IV before they leave the
                // device.
                String pwd = AesUtil.encrypt(binding.etPasswordOrd.getText().toString(), "AES_KEY_16_BYTES", "AES_IV_16_BYTES!");
                String newPwd = AesUtil.encrypt(binding.etPasswordNew.getText().toString(), "AES_KEY_16_BYTES", "AES_IV_16_BYTES!");
                // The loading indicator appears only once every local check has passed.
                showLoading();
                String phone = SPUtils.getInstance().getString("key_phone");
                RxHttpJsonParam param = RxHttp.postJson("api/v1/app/cust/modifypwd")
                        .i("userPhone", phone)
                        .i("newPassword", newPwd)
                        .i("oldPassword", pwd);
                // The response stream is routed through to() with this fragment before
                // subscribing. Success goes to PasswordSetConsumer and failure to
                // PasswordErrorConsumer.
                param.asResponse(String.class).to(d.g.a.a.q.f_2.l1(PasswordFragment.this)).subscribe(new PasswordSetConsumer(this), new PasswordErrorConsumer(this));
                break;

            case R.id.toolBarA:
                pop();
                break;
        }
    }

    @Override
    public void destoryBinding() {
        // Drops the view binding; binding must not be used after this.
        binding = null;
    }
}
