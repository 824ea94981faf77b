/*
 * Container screen for login and registration. It hosts LoginRegisterFragment in fl_container and
 * builds the agreement label, whose two tappable spans open H5 pages. It mirrors the stored
 * "CB_CHECK" flag into its checkbox. It passes itself to d_2.e in initPage and to d_2.g in
 * onDestroyView, pairing those calls over the view's life. Back presses pop the child stack first,
 * and pop this fragment only when at most one child entry remains.
 */
package app.auth;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.view.binding.CheckableItemBinding;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;

import d.d.a.b.d_2;
import com.blankj.utilcode.util.SPUtils;
import d.d.a.b.o_2;
import com.blankj.utilcode.util.ColorUtils;

public class LoginRegisterFragment2 extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    public CheckableItemBinding binding;


    /**
     * Both spans override updateDrawState only to turn the underline off, so the linked phrases
     * show without one.
     */
    public ClickableSpan privacyPolicySpan = new ClickableSpan() {

        @Override
        public void onClick(View view) {
            startH5Activity("http://h5.example:6777/h5_policy", "隐私政策");

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);// 去掉下划线
        }
    };

    public ClickableSpan userAgreementSpan = new ClickableSpan() {

        @Override
        public void onClick(View view) {
            startH5Activity("http://h5.example:6777/h5_registerService", "用户协议");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);// 去掉下划线
        }
    };


    @Override
    public void onDestroyView() {
        d_2.g(this);
        super.onDestroyView();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {

        loadRootFragment(R.id.fl_container, new LoginRegisterFragment());
        o_2 builder = o_2.j(binding.labelView);
        builder.a("《服务协议》");
        builder.d_4 = ColorUtils.getColor(R.color.theme_color);
        builder.f(userAgreementSpan);
        builder.a("和");
        builder.d_4 = ColorUtils.getColor(R.color.text_color_bc);
        builder.a("《隐私政策》");
        builder.d_4 = ColorUtils.getColor(R.color.theme_color);
        builder.f(privacyPolicySpan);
        builder.d();

        d_2.e(this);

        // The checkbox starts from the saved "CB_CHECK" value and defaults to unchecked.
        // LoginPwdFragment requires this same flag to be true before it logs in.
        boolean isChecked = SPUtils.getInstance().getBoolean("CB_CHECK", false);
        binding.checkBox.setChecked(isChecked);
        binding.checkBox.setOnCheckedChangeListener(CheckBoxListener.INSTANCE);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        mScreenAdapterListener.adapter(2);
        View root = inflater.inflate(R.layout.fragment_login_register, container, false);
        binding = CheckableItemBinding.bind(root);
        return binding.getRoot();
    }

    @Override
    public void doBusiness() {


    }

    @Override
    public void initListener() {

        binding.arrowImage.setOnClickListener(this);

    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void onWidgetClick(View view) {


        switch (view.getId()) {
            case R.id.iv_back:

                onBackPressedSupport();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // At a child count of 2, only the child stack is popped and the previous child page
        // returns. At 1 or 0 the whole container is popped. Returning true always marks the press
        // as handled.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            pop();
        }
        return true;
    }


    /**
     * true selects bg_login_car2 and false selects bg_login_car.
     */
    @d_2.Bus(tag = "update_account_ui")
    public void updateUI(boolean isGray) {
        binding.iconImage.setImageResource(isGray ? R.drawable.bg_login_car2 : R.drawable.bg_login_car);
    }


}
