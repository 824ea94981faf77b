/*
 * Second recovery step: takes the account from the "acc" argument, requests an SMS code for it,
 * runs a resend countdown on the send button, and on commit checks the typed code against sendCode
 * before opening ResetPwdFragment with the account and code. The countdown is a loop:
 * countdownTask sends a message to timerHandler, and the handler decrements countdown, updates the
 * label and reposts countdownTask one second later on the button, until countdown reaches zero.
 * destoryBinding tears down the loop and the binding together.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.SendCodeBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.ForgetPwdSmsBinding;

public class ForgetPwdSmsFragment extends BaseFragment implements TextWatcher {
    public ForgetPwdSmsBinding binding;
    public String account;
    public String smsCode;
    /**
     * Seconds remaining; the handler resets it to 60 on reaching 0, so the next send starts a full
     * cycle.
     */
    public int countdown = 60;
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message delivered after destoryBinding finds binding null and does nothing, so the
            // loop stops without touching views.
            if (binding != null && binding.tvSmsCode != null) {
                // At zero the label and button are restored and nothing is reposted, so the loop
                // ends on this branch.
                if (countdown == 0) {
                    binding.tvSmsCode.setText("发送验证码");
                    binding.tvSmsCode.setEnabled(true);
                    countdown = 60;
                    binding.tvSmsCode.removeCallbacks(countdownTask);
                } else {
                    // Example: from 60 the first tick shows "59s"; the sixtieth tick shows "0s",
                    // and the sixty-first hits the zero branch and restores "发送验证码".
                    countdown--;
                    binding.tvSmsCode.setText(countdown + "s");
                    binding.tvSmsCode.postDelayed(countdownTask, 1000);
                }
            }
        }
    };
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // destoryBinding nulls timerHandler, but a task already queued can still run, hence
            // the check.
            if (timerHandler != null) {
                timerHandler.sendEmptyMessage(1);
            }
        }
    };

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        mScreenAdapterListener.adapter(2);
        View v = inflater.inflate(R.layout.fragment_forget_pwd2, container, false);
        // As in the other steps, id tracks the current lookup so the exception names the missing
        // view.
        int id = R.id.et_smsCode;
        EditText etSmsCode = (EditText) v.findViewById(R.id.et_smsCode);
        if (etSmsCode != null) {
            id = R.id.iv1;
            ImageView iv1 = (ImageView) v.findViewById(R.id.iv1);
            if (iv1 != null) {
                id = R.id.tv1;
                TextView tv1 = (TextView) v.findViewById(R.id.tv1);
                if (tv1 != null) {
                    id = R.id.tv_commit;
                    TextView tvCommit = (TextView) v.findViewById(R.id.tv_commit);
                    if (tvCommit != null) {
                        id = R.id.tv_sms_code;
                        TextView tvSmsCode = (TextView) v.findViewById(R.id.tv_sms_code);
                        if (tvSmsCode != null) {
                            LinearLayoutCompat root = (LinearLayoutCompat) v;
                            binding = new ForgetPwdSmsBinding(root, etSmsCode, iv1, tv1, tvCommit, tvSmsCode);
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
        // getArguments() must be non-null, and "acc" is the key ForgetPwdAccountFragment.next
        // sets.
        account = getArguments().getString("acc");
    }

    @Override
    public void initListener() {
        binding.tvSmsCode.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.etSmsCode.addTextChangedListener(this);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            //下一步
            case R.id.tv_commit:
                // Commit passes only when a send-code result is stored and its getValidCode()
                // equals the typed code; while sendCode is null the error toast always shows. The
                // button is only enabled after non-blank input has set smsCode.
                if (sendCode != null && smsCode.equals(sendCode.getValidCode())) {
                    showResetPwd();
                } else {
                    ToastUtil.showToast("验证码有误");
                }
                break;
            //发送验证码
            case R.id.tv_sms_code:
                send();
                break;

        }
    }

    private void showResetPwd() {
        ResetPwdFragment fragment = new ResetPwdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("acc", account);
        // ResetPwdFragment.initPage reads back exactly these two keys.
        bundle.putString("sms_code", smsCode);
        fragment.setArguments(bundle);
        start(fragment);
    }


    private void send() {
        // showLoading runs first; SendCodeConsumer gets the success result and showErrorMsg any
        // error.
        showLoading();
        d.g.a.a.q.f_2.c0(account)
                .to(d.g.a.a.q.f_2.l1(this))
                .subscribe(new SendCodeConsumer(this), this::showErrorMsg);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destoryBinding() {
        // Pending callbacks are removed while binding still gives access to the view; nulling
        // binding first would leave no way to reach them.
        binding.tvSmsCode.removeCallbacks(countdownTask);
        countdownTask = null;
        timerHandler = null;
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
        smsCode = binding.etSmsCode.getText().toString().trim();
        // Whitespace-only or empty input keeps commit disabled, so smsCode is non-blank whenever
        // commit can be pressed.
        if (com.blankj.utilcode.util.StringUtils.isSpace(smsCode)) {
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_grey_bd_22pt);
        } else {
            binding.tvCommit.setEnabled(true);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_theme_22pt);
        }
    }

    /**
     * Read in onWidgetClick; null until a send-code result is stored.
     */
    public SendCodeBean sendCode;


}
