/*
 * Renames a pile: the screen shows a title built from the passed name, takes the new name from the
 * field bound as etPileCode, and posts it with the stored phone and the pileCode from the
 * arguments. initPage reads both arguments, initListener attaches the confirm, help and back
 * handlers, and onWidgetClick either opens a help page or sends the edit request. The trimmed name
 * travels on to ChargeInfoResultConsumer together with the fragment.
 */
package app.charge.pile.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.view.binding.ChangeNameBinding;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.UserChargeInfoBean;
import com.ralvolor.mvp.util.ToastUtil;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class ChangePileNameFragment extends BaseFragment {
    public ChangeNameBinding binding;
    /**
     * Copied from the pileCode argument in initPage; null until then, and sent unchanged in the
     * rename request.
     */
    public String pileCode;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.change_name, null, false);
        // missingId tracks the view about to be looked up, so the thrown message names the first
        // view the change_name layout lacks.
        int missingId = R.id.et_pileCode;
        EditText etPileCode = (EditText) view.findViewById(R.id.et_pileCode);
        if (etPileCode != null) {
            missingId = R.id.iv_light;
            ImageView ivLight = (ImageView) view.findViewById(R.id.iv_light);
            if (ivLight != null) {
                missingId = R.id.service;
                ImageView service = (ImageView) view.findViewById(R.id.service);
                if (service != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) view.findViewById(R.id.title);
                    if (title != null) {
                        missingId = R.id.toolBar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolBar);
                        if (toolbar != null) {
                            missingId = R.id.tv_cancel;
                            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                            if (tvCancel != null) {
                                missingId = R.id.tv_sure;
                                TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
                                if (tvSure != null) {
                                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                                    binding = new ChangeNameBinding(root, etPileCode, ivLight, service, title, toolbar, tvCancel, tvSure);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onWidgetClick(View view) {
        int id = view.getId();
        // The service icon opens a help web page with a fixed title; only tv_sure sends a request,
        // and other IDs do nothing.
        if (id != R.id.service) {
            if (id == R.id.tv_sure) {
                // Although bound as etPileCode, this field holds the new pile name on this screen.
                String pileName = binding.etPileCode.getText().toString().trim();
                if (TextUtils.isEmpty(pileName)) {
                    ToastUtil.showToast("\u8bf7\u8f93\u5165\u6869\u540d\u79f0");
                    return;
                }
                // The request sends userPhone, the pileCode taken from the arguments, and the
                // trimmed name. On success ChargeInfoResultConsumer receives that same name; errors
                // go to showErrorMsg.
                showLoading();
                String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
                String pileCode = this.pileCode;
                RxHttpJsonParam param = RxHttp.postJson("api/v1/app/custpile/editPileName").i("userPhone", phone).i("pileCode",
                        pileCode);
                param.i("pileName", pileName);
                param.asResponse(UserChargeInfoBean.class).to(d.g.a.a.q.f_2.l1(this))
                        .subscribe(new ChargeInfoResultConsumer(this, pileName), this::showErrorMsg);
            }
        } else {
            startHelpH5Activity("https://support.qq.com/product/YOUR_PRODUCT_ID", "\u5e2e\u52a9");
        }
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void doBusiness() {}

    @Override
    public void initListener() {
        binding.tvSure.setOnClickListener(this);
        // Back navigation is handled by CloseClickListener; the confirm and service clicks both
        // come back to onWidgetClick.
        binding.toolBar.setNavigationOnClickListener(new CloseClickListener(this));
        binding.service.setOnClickListener(this);
    }

    @Override
    public void initPage(Bundle bundle) {
        // getArguments() is dereferenced directly, so the fragment must be created with arguments;
        // a missing pileCode key leaves pileCode null.
        Bundle arguments = getArguments();
        pileCode = arguments.getString("pileCode");
        String name = arguments.getString("name");
        // An empty or missing name gives a fixed title; otherwise the name is prefixed to a fixed
        // suffix, e.g. name Home gives Home followed by that suffix.
        if (TextUtils.isEmpty(name)) {
            binding.title.setText("\u5145\u7535\u6869\u8bbe\u7f6e");
        } else {
            binding.title.setText(name + "\u7684\u5145\u7535\u6869\u8bbe\u7f6e");
        }
    }
}
