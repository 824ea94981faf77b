/*
 * Lets the user type a pile code and submit it for a server-side check, with a second button that
 * toggles the camera flashlight. getContentView inflates and binds the views, initPage wires both
 * buttons to onWidgetClick, and a confirm click stores the trimmed code in pileCode before posting
 * it with the phone saved under key_phone. BindPileClickListener later reads that same pileCode
 * field, so the code it binds is the one from the latest check click.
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

import app.ui.dialog.BottomDialog;
import app.view.binding.BindPrivatePileBinding;

import com.blankj.utilcode.util.FlashlightUtils;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.PrivateCheckPile;
import com.ralvolor.mvp.util.ToastUtil;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

/**
 * Private-pile binding screen. The entered pile code is checked with bingCheckPile, and the
 * outcome is handled by CheckPileConsumer or PileErrorConsumer.
 */
public class BindPrivatePileFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set by getContentView and cleared by destoryBinding; initPage and onWidgetClick dereference
     * it, so they must run between those two calls.
     */
    public BindPrivatePileBinding binding;
    public BottomDialog dialog;
    /**
     * Last trimmed code typed when confirming, written even when empty; read by
     * BindPileClickListener when the name dialog is confirmed.
     */
    public String pileCode;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup group) {
        // Inflated without a parent; the root is cast to LinearLayoutCompat below, so the layout's
        // root element must be that type.
        View view = inflater.inflate(R.layout.bind_private_pile, null, false);
        // missingId is moved to the next ID before each lookup, so a null result drops out of the
        // nesting and the exception names the first absent view; e.g. if iv_light is missing, the
        // message ends with iv_light's resource name.
        int missingId = R.id.edit_pile;
        TextView editPile = (TextView) view.findViewById(R.id.edit_pile);
        if (editPile != null) {
            missingId = R.id.et_pileCode;
            EditText etPileCode = (EditText) view.findViewById(R.id.et_pileCode);
            if (etPileCode != null) {
                missingId = R.id.iv_light;
                ImageView ivLight = (ImageView) view.findViewById(R.id.iv_light);
                if (ivLight != null) {
                    missingId = R.id.iv_pile;
                    ImageView ivPile = (ImageView) view.findViewById(R.id.iv_pile);
                    if (ivPile != null) {
                        missingId = R.id.toolBar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolBar);
                        if (toolbar != null) {
                            missingId = R.id.tv1;
                            TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                            if (tv1 != null) {
                                missingId = R.id.tv2;
                                TextView tv2 = (TextView) view.findViewById(R.id.tv2);
                                if (tv2 != null) {
                                    missingId = R.id.tv_sure;
                                    TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
                                    if (tvSure != null) {
                                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                                        binding = new BindPrivatePileBinding(root, editPile, etPileCode, ivLight, ivPile, toolbar, tv1, tv2,
                                                tvSure);
                                        return root;
                                    }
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
        if (id != R.id.iv_light) {
            if (id == R.id.tv_sure) {
                // The assignment sits inside the emptiness check, so an empty entry still
                // overwrites pileCode with an empty string before the toast and return.
                if (TextUtils.isEmpty(this.pileCode = binding.etPileCode.getText().toString().trim())) {
                    ToastUtil.showToast("\u8bf7\u8f93\u5165\u6869\u7f16\u7801");
                    return;
                }
                showLoading();
                String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
                String pileCode = this.pileCode;
                // The check result is handled by CheckPileConsumer and failures by
                // PileErrorConsumer; no request is sent for an empty code.
                RxHttpJsonParam param = RxHttp.postJson("api/v1/app/custpile/bingCheckPile");
                param.i("userPhone", phone);
                param.i("pileCode", pileCode);
                param.asResponse(PrivateCheckPile.class).to(d.g.a.a.q.f_2.l1(this))
                        .subscribe(new CheckPileConsumer(this), new PileErrorConsumer(this));
            }
        } else if (FlashlightUtils.isFlashlightEnable()) {
            // toggle the camera flashlight
            if (FlashlightUtils.isFlashlightOn()) {
                // Reached only when the device reports a camera flash. The flash is switched off
                // when the flashlight is already on; in every other case it is
                // switched on.
                FlashlightUtils.setFlashlightStatus(false);
            } else {
                FlashlightUtils.setFlashlightStatus(true);
            }
        }
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void doBusiness() {}

    @Override
    public void initListener() {}

    @Override
    public void initPage(Bundle bundle) {
        // Listeners are attached here because initListener is empty; clicks on either view reach
        // onWidgetClick, while toolbar navigation goes to ExitClickListener.
        binding.ivLight.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.toolBar.setNavigationOnClickListener(new ExitClickListener(this));
    }
}
