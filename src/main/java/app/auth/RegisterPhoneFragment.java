/*
 * First registration step. The commit button is enabled only for non-blank input. A commit
 * validates the number's format, then posts it to the phone check endpoint, and CheckPhoneConsumer
 * and PhoneCheckErrorConsumer handle the reply. The last submitted number is kept in phone.
 * updatePhoneStatus switches the label and colors between a normal state and an already-registered
 * state, and commit resets it to normal before each check.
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
import com.ralvolor.mvp.model.CheckPhoneBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.RegisterPhoneBinding;
import com.blankj.utilcode.util.RegexUtils;
import d.g.a.a.q.f_2;
import com.blankj.utilcode.util.ColorUtils;
import rxhttp.wrapper.param.RxHttp;

public class RegisterPhoneFragment extends BaseFragment implements TextWatcher {


    public RegisterPhoneBinding binding;
    public String phone;

    @Override
    public void initPage(Bundle savedInstanceState) {
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initListener() {

        binding.etAcc.addTextChangedListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {

        mScreenAdapterListener.adapter(2);
        View root = inflater.inflate(R.layout.fragment_register1, container, false);
        binding = RegisterPhoneBinding.bind(root);
        return binding.getRoot();
    }

    @Override
    public void onWidgetClick(View view) {

        switch (view.getId()) {
            case R.id.iv_delete:
                binding.etAcc.setText("");
                break;
            case R.id.tv_commit:
                //  检查电话号码是否已经被注册
                updatePhoneStatus(true);

                phone = binding.etAcc.getText().toString().trim();
                // The pattern needs a leading 1 followed by exactly ten digits. "12345678901"
                // passes, while "22345678901" or a 10-digit entry shows a toast and sends nothing.
                if (!RegexUtils.isMatch("^[1]\\d{10}$", phone)) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                } else {
                    // Loading is shown only after the number is valid, so a rejected entry leaves
                    // no spinner to dismiss.
                    showLoading();
                }

                RxHttp.postJson("api/v1/app/cust/checkPhone")
                        .i("userPhone", phone)
                        .asResponse(CheckPhoneBean.class)
                        .to(f_2.l1(this))
                        .subscribe(new CheckPhoneConsumer(this), new PhoneCheckErrorConsumer(this));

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

        // Whitespace-only text disables commit and greys it, the same blank rule the other screens
        // use.
        if (com.blankj.utilcode.util.StringUtils.isSpace(binding.etAcc.getText().toString().trim())) {
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_grey_bd_22pt);
        } else {
            binding.tvCommit.setEnabled(true);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_theme_22pt);
        }
    }

    /**
     * true restores the grey delete icon, the plain label and the standard colors. false turns the
     * icon, label and field red and shows the already-registered message.
     */
    public void updatePhoneStatus(boolean isOk) {
        if (isOk) {
            binding.ivDelete.setImageResource(R.drawable.ic_delete_grey);
            binding.tv1.setText("手机号");
            binding.tv1.setTextColor(ColorUtils.getColor(R.color.text_color_bc));
            binding.etAcc.setTextColor(ColorUtils.getColor(R.color.theme_color));
        } else {
            binding.ivDelete.setImageResource(R.drawable.ic_delete_red);
            binding.tv1.setText("该手机号已被注册");
            binding.tv1.setTextColor(ColorUtils.getColor(R.color.red_f5));
            binding.etAcc.setTextColor(ColorUtils.getColor(R.color.red_f5));
        }

    }


}
