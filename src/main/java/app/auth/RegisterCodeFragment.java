/*
 * SMS code step of registration. initPage reads the phone from the "acc" argument. The send button
 * requests a code through f_2.c0 and hands the reply to ResendCodeConsumer. Commit compares the
 * typed code with sendCodeResult before starting PasswordFragment. The send label is driven by a
 * one-second loop: countdownRunnable posts a message to countdownHandler, and the handler reposts
 * the runnable until countdownSeconds reaches zero. destoryBinding removes pending callbacks and
 * nulls the runnable, handler and binding, and the loop's null checks rely on that.
 */
package app.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.SendCodeBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.RegisterCodeBinding;
import d.g.a.a.q.f_2;

public class RegisterCodeFragment extends BaseFragment implements TextWatcher {


    public RegisterCodeBinding binding;
    public SendCodeBean sendCodeResult;
    public String account;
    public String smsCode;


    /**
     * The handler resets this to 60 when it hits 0, so the next send starts a full countdown.
     */
    public int countdownSeconds = 60;// 倒计时秒数

    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {

            if (countdownHandler != null) {
                countdownHandler.sendEmptyMessage(1);
            }

        }
    };

    public Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // Each tick decrements and then shows the value. Starting from 60, the label reads
            // 59s, 58s and so on down to 0s. The following tick sees 0, restores the send text and
            // re-enables the button.
            if (binding != null && binding.tvSmsCode != null) {

                if (countdownSeconds == 0) {
                    binding.tvSmsCode.setText("发送验证码");
                    binding.tvSmsCode.setEnabled(true);
                    countdownSeconds = 60;
                    // Clearing any posted copy of the runnable stops the loop at zero.
                    binding.tvSmsCode.removeCallbacks(countdownRunnable);
                    return;
                }

                countdownSeconds--;
                binding.tvSmsCode.setText(countdownSeconds + "s");
                binding.tvSmsCode.postDelayed(countdownRunnable, 1000);
            }

        }

    };


    @Override
    public void initPage(Bundle savedInstanceState) {

        account = getArguments().getString("acc");


    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initListener() {


        binding.tvSmsCode.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.etSmsCode.addTextChangedListener(this);

    }

    @Override
    public void destoryBinding() {

        binding.tvSmsCode.removeCallbacks(countdownRunnable);
        countdownRunnable = null;
        countdownHandler = null;

        binding = null;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {

        mScreenAdapterListener.adapter(2);
        View root = inflater.inflate(R.layout.fragment_register2, container, false);
        binding = RegisterCodeBinding.bind(root);
        return binding.getRoot();
    }

    @Override
    public void onWidgetClick(View view) {


        switch (view.getId()) {
            case R.id.tv_commit:
                // The code is checked locally against getValidCode from the send reply. Commit is
                // refused while no reply has been stored.
                if (sendCodeResult == null || !smsCode.equals(sendCodeResult.getValidCode())) {
                    ToastUtil.showToast("验证码有误");
                    return;
                }

                // PasswordFragment receives the phone under "acc" and the typed code under
                // "sms_code".
                Bundle bundle = new Bundle();
                PasswordFragment passwordFragment = new PasswordFragment();
                bundle.putString("acc", account);
                bundle.putString("sms_code", smsCode);
                passwordFragment.setArguments(bundle);
                start(passwordFragment);

                break;
            case R.id.tv_sms_code:

                showLoading();

                f_2.c0(account)
                        .to(f_2.l1(this))
                        .subscribe(new ResendCodeConsumer(this), this::showErrorMsg);


                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // smsCode is cached on every edit, so commit uses the latest trimmed text. Whitespace-only
        // input keeps the button disabled.
        smsCode = binding.etSmsCode.getText().toString().trim();
        if (com.blankj.utilcode.util.StringUtils.isSpace(smsCode)) {
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_grey_bd_22pt);
        } else {
            binding.tvCommit.setEnabled(true);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_theme_22pt);
        }

    }


}
