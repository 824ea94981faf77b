/*
 * Final registration step, where the user sets a password for a phone already confirmed by SMS.
 * The phone and SMS code come from the fragment arguments; the entered password is checked against
 * a pattern, AES-encrypted and posted with both. A text watcher enables the commit button only
 * while the field holds non-blank text. RegisterConsumer handles success and stores its countdown
 * Disposable in this fragment, which disposes it when the view is destroyed.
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

import app.view.binding.RegisterBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class PasswordFragment extends BaseFragment implements TextWatcher {
    /**
     * Built in getContentView and set to null in destoryBinding, so view access is only valid
     * between those calls.
     */
    public RegisterBinding binding;
    /**
     * Written by RegisterConsumer when it starts the success countdown.
     */
    public Disposable disposable;
    /**
     * Both values are read from the arguments in initPage and sent with the register request.
     */
    public String phone;
    public String smsCode;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        mScreenAdapterListener.adapter(2);
        View v = inflater.inflate(R.layout.fragment_register3, container, false);
        // id always holds the last id looked up. When a view is missing, the exception therefore
        // names the exact resource that failed.
        int id;
        id = R.id.et_pwd;
        EditText editText = (EditText) v.findViewById(id);
        if (editText != null) {
            id = R.id.iv1;
            ImageView imageView1 = (ImageView) v.findViewById(id);
            if (imageView1 != null) {
                id = R.id.iv_delete;
                ImageView ivDelete = (ImageView) v.findViewById(id);
                if (ivDelete != null) {
                    id = R.id.tv1;
                    TextView textView1 = (TextView) v.findViewById(id);
                    if (textView1 != null) {
                        id = R.id.tv_commit;
                        TextView commit = (TextView) v.findViewById(id);
                        if (commit != null) {
                            View self = v;
                            // The root view is cast to LinearLayoutCompat, so the layout's root
                            // must be that type.
                            binding = new RegisterBinding((LinearLayoutCompat) self, editText, imageView1, ivDelete, textView1, commit);
                            return self;
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById above returned null, and the message carries that
        // resource's full name.
        String missingId = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public void onDestroyView() {
        // Stops the success countdown if it is still running, so its tick and completion callbacks
        // never reach a destroyed view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                binding.etPwd.setText("");
                break;
            case R.id.tv_commit:
                // Trimmed before validation, so leading or trailing spaces are neither counted nor
                // sent.
                final String pwd = binding.etPwd.getText().toString().trim();
                // 8 to 16 characters with at least one digit and one lowercase letter
                String regex = "^(?=.*[0-9].*)(?=.*[a-z].*).{8,16}$";
                // Example: "abc12345" passes with 8 characters, a digit and a lowercase letter.
                // "ABC12345" fails because it has no lowercase letter, and "abc1234" fails because
                // it has only 7 characters.
                if (com.blankj.utilcode.util.RegexUtils.isMatch(regex, pwd)) {
                    String key = "YOUR_AES_KEY";
                    String iv = "YOUR_AES_IV";
                    String result;
                    // Only the encrypted form goes into the request body, never the plain text.
                    result = AesUtil.encrypt(pwd, key, iv);
                    showLoading();
                    // postJson sends userPhone, password and validCode as JSON fields. phone and
                    // smsCode must have been set in initPage.
                    RxHttpJsonParam request = RxHttp.postJson("api/v1/app/cust/register").i("userPhone", phone).i("password", result);
                    request.i("validCode", smsCode);
                    // showLoading runs before this, and RegisterConsumer dismisses it on success.
                    // Errors go to showErrorMsg.
                    request.asResponse(RegisterBean.class)
                            .to(d.g.a.a.q.f_2.l1(PasswordFragment.this))
                            .subscribe(new RegisterConsumer(PasswordFragment.this),
                                    PasswordFragment.this::showErrorMsg);
                } else {
                    // A failed pattern check only shows a toast, and no request is sent.
                    ToastUtil.showToast(getString(R.string.tips_for_pwd));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Arguments are required: a null bundle throws here. A missing "acc" or "sms_code" leaves
        // the field null.
        Bundle args = getArguments();
        phone = args.getString("acc");
        smsCode = args.getString("sms_code");
        // Paired with the d_2.g(this) call in destoryBinding.
        d.d.a.b.d_2.e(this);
    }

    @Override
    public void initListener() {
        binding.ivDelete.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        // The fragment is its own TextWatcher, and only afterTextChanged does work.
        binding.etPwd.addTextChangedListener(this);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void destoryBinding() {
        d.d.a.b.d_2.g(this);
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
        // isSpace is true for an empty trimmed string. Example: "   " disables the button and
        // makes it grey, while "a" enables it with the theme background.
        if (com.blankj.utilcode.util.StringUtils.isSpace(binding.etPwd.getText().toString().trim())) {
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_grey_bd_22pt);
        } else {
            binding.tvCommit.setEnabled(true);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_theme_22pt);
        }
    }
}
