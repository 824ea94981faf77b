/*
 * Password login screen. The binding exists from getContentView until destoryBinding sets it to
 * null, so every method that touches it must run in between. Saved credentials are filled in by
 * initPage. Both text fields report to this fragment as a TextWatcher, so updateLoginButton reruns
 * after every edit. A commit click checks the phone length and a stored agreement flag, encrypts
 * the password and posts it with the device number. LoginSuccessConsumer and LoginErrorConsumer
 * handle the reply.
 */
package app.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AesUtil;
import com.ralvolor.mvp.model.LoginBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.LoginPwdBinding;
import com.blankj.utilcode.util.SPUtils;
import d.g.a.a.q.f_2;
import com.blankj.utilcode.util.StringUtils;
import rxhttp.wrapper.param.RxHttp;

public class LoginPwdFragment extends BaseFragment implements TextWatcher {


    public LoginPwdBinding binding;

    @Override
    public void initPage(Bundle savedInstanceState) {

        fillSavedCredentials();

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Reads the phone under "key_phone" and the password under "pwd", falling back to empty
     * strings. It then refreshes the button, so a prefilled form can be submitted at once.
     */
    public void fillSavedCredentials() {
        binding.etAcc.setText(SPUtils.getInstance().getString("key_phone",""));
        binding.etPwd.setText(SPUtils.getInstance().getString("pwd",""));
        updateLoginButton();

    }

    @Override
    public void initListener() {


        binding.etAcc.addTextChangedListener(this);
        binding.etPwd.addTextChangedListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);

    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {

        mScreenAdapterListener.adapter(2);
        View root = inflater.inflate(R.layout.fragment_login_pwd, container, false);
        binding = LoginPwdBinding.bind(root);
        return binding.getRoot();
    }

    @Override
    public void onWidgetClick(View view) {

        switch (view.getId()) {
            case R.id.tv_commit:
                String account = binding.etAcc.getText().toString().trim();

                // Only the length is checked, so any 11-character entry such as "12345678901"
                // passes. A 10-digit entry gets a toast and no request is sent.
                if (account.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }


                // "CB_CHECK" is the flag LoginRegisterFragment2 reads to set its checkbox, so
                // login stays blocked while that box is unticked.
                boolean isChecked = SPUtils.getInstance().getBoolean("CB_CHECK", false);

                if (!isChecked) {
                    ToastUtil.showToast("登录前请先阅读并勾选《服务协议》及《隐私政策》");
                    return;
                }

                final String password = binding.etPwd.getText().toString().trim();
                String encryPwd = AesUtil.encrypt(password, "YOUR_AES_KEY_16B","YOUR_AES_IV_16B!");
                 String dno = SPUtils.getInstance().getString("um_device");
                showLoading();
                // The unencrypted password goes to LoginSuccessConsumer, while only the encrypted
                // form is sent in the request.
                RxHttp.postJson("api/login")
                        .i("userPhone", account)
                        .i("userPassword", encryPwd)
                        .i("loginType", "02")
                        .i("deviceNo",dno)
                        .asResponse(LoginBean.class)
                        .to(f_2.l1(this))
                        .subscribe(new LoginSuccessConsumer(this, password), new LoginErrorConsumer(this));




                break;

            case R.id.tv_forget://忘记密码


                ((SupportFragment) getParentFragment()).start(new ForgetPwdAccountFragment());



                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Trimming comes before isSpace, so "" and "   " both disable the button and switch it to the
     * grey background. Any visible character in both fields enables it with the theme background.
     */
    public final void updateLoginButton() {
        String acc = binding.etAcc.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        if (!StringUtils.isSpace(acc) && !StringUtils.isSpace(pwd)) {
            binding.tvCommit.setEnabled(true);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_theme_22pt);
        } else {
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_grey_bd_22pt);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateLoginButton();
    }

}
