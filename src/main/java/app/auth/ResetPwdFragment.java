/*
 * Final recovery step: reads the account and code from the "acc" and "sms_code" arguments, then
 * takes a new password. On commit next() checks the format, encrypts the password with AesUtil and
 * sends it with the account and code to the resetpwd path through RxHttp.
 * ChangePasswordSuccessConsumer handles success and showErrorMsg handles errors. The commit button
 * only reflects whether the input is non-blank; the format rule is enforced in next(), which shows
 * the tips_for_pwd toast on failure.
 */
package app.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.helper.AesUtil;
import com.ralvolor.mvp.model.RegisterBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.ResetPwdBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class ResetPwdFragment extends BaseFragment implements TextWatcher {
    public ResetPwdBinding binding;
    /**
     * Disposed in onDestroyView if still active.
     */
    public Disposable disposable;
    public String account;
    public String smsCode;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        mScreenAdapterListener.adapter(2);
        View v = inflater.inflate(R.layout.fragment_forget_pwd3, container, false);
        // id tracks the current lookup so the thrown exception names the missing view.
        int id = R.id.et_pwd;
        EditText etPwd = (EditText) v.findViewById(R.id.et_pwd);
        if (etPwd != null) {
            id = R.id.iv1;
            ImageView iv1 = (ImageView) v.findViewById(R.id.iv1);
            if (iv1 != null) {
                id = R.id.iv_delete;
                ImageView ivDelete = (ImageView) v.findViewById(R.id.iv_delete);
                if (ivDelete != null) {
                    id = R.id.tv1;
                    TextView tv1 = (TextView) v.findViewById(R.id.tv1);
                    if (tv1 != null) {
                        id = R.id.tv_commit;
                        TextView tvCommit = (TextView) v.findViewById(R.id.tv_commit);
                        if (tvCommit != null) {
                            LinearLayoutCompat root = (LinearLayoutCompat) v;
                            binding = new ResetPwdBinding(root, etPwd, iv1, ivDelete, tv1, tvCommit);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // The bundle comes from ForgetPwdSmsFragment.showResetPwd; a null bundle would throw here.
        Bundle bundle = getArguments();
        account = bundle.getString("acc");
        smsCode = bundle.getString("sms_code");
    }

    @Override
    public void initListener() {
        binding.ivDelete.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.etPwd.addTextChangedListener(this);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            //下一步
            case R.id.tv_commit:
                next();
                break;
            //清除输入
            case R.id.iv_delete:
                binding.etPwd.setText("");
                break;
        }
    }

    private void next() {
        String pwd = binding.etPwd.getText().toString().trim();
        // Requires 8 to 16 characters with at least one digit and one lowercase letter. Example:
        // "abc12345" passes, "ABC12345" (no lowercase), "abcdefgh" (no digit) and "abc1234" (7
        // characters) fail.
        if (com.blankj.utilcode.util.RegexUtils.isMatch("^(?=.*[0-9].*)(?=.*[a-z].*).{8,16}$", pwd)) {
            // The trimmed value is encrypted, so leading and trailing spaces never reach the
            // request.
            String encryptPwd = AesUtil.encrypt(pwd, "AES_KEY_16_BYTES", "AES_IV_16_BYTES!");

            showLoading();
            RxHttpJsonParam request = RxHttp.postJson("api/v1/app/cust/resetpwd").i("userPhone", account).i("newPassword", encryptPwd);
            request.i("validCode", smsCode);
            // The response is parsed as RegisterBean before the success and error handlers receive
            // it.
            request.asResponse(RegisterBean.class)
                    .to(d.g.a.a.q.f_2.l1(this))
                    .subscribe(new ChangePasswordSuccessConsumer(this), this::showErrorMsg);
        } else {
            ToastUtil.showToast(getString(R.string.tips_for_pwd));
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String pwd = binding.etPwd.getText().toString().trim();
        // A non-blank but badly formed password still enables commit; next() catches it with a
        // toast.
        if (com.blankj.utilcode.util.StringUtils.isSpace(pwd)) {
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_grey_bd_22pt);
        } else {
            binding.tvCommit.setEnabled(true);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_theme_22pt);
        }
    }

    @Override
    public void onDestroyView() {
        // Only a subscription that is still active is disposed, before the view is torn down.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
