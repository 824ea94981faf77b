/*
 * Validation, request and navigation are spread over the lifecycle methods: getContentView binds
 * the views, initListener wires the confirm and clear buttons, and initPage reads the data
 * argument and wires back navigation. A confirm click sends nothing unless the trimmed input
 * matches the number pattern; a valid number is sent and the reply goes to
 * CheckProcessResultConsumer, failures to ErrorMessageConsumer.
 */
package app.charge.pile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.view.binding.CheckProcessBinding;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.InstallProcessNow;
import com.ralvolor.mvp.util.ToastUtil;

import java.util.List;

/**
 * Looks up install progress by mobile number, which is typed into the etPileCode field.
 * returnFullData decides whether the first result opens InstallProcessFragment or is handed back
 * to the caller.
 */
public class CheckProcessFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    public CheckProcessBinding binding;
    public List<InstallProcessNow> processList;
    /**
     * Starts true and is overwritten in initPage from the boolean argument data, which also
     * defaults to true when that key is absent.
     */
    public boolean returnFullData = true;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.check_process, null, false);
        // missingId holds the view about to be looked up, so the exception names the first one the
        // check_process layout lacks.
        int missingId = R.id.et_pileCode;
        EditText etPileCode = (EditText) view.findViewById(R.id.et_pileCode);
        if (etPileCode != null) {
            missingId = R.id.iv_light;
            ImageView ivLight = (ImageView) view.findViewById(R.id.iv_light);
            if (ivLight != null) {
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
                            binding = new CheckProcessBinding(root, etPileCode, ivLight, toolbar, tvCancel, tvSure);
                            return root;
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
        // On this screen iv_light clears the input; tv_sure validates and sends; any other ID does
        // nothing.
        if (id != R.id.iv_light) {
            if (id == R.id.tv_sure) {
                // mainland China mobile number
                if (!com.blankj.utilcode.util.RegexUtils.isMatch("^((13[0-9])|(14[57])|(15[0-35-9])|(16[2567])|(17[01235-8])|(18[0-9])|(19[189]))\\d{8}$",
                        binding.etPileCode.getText().toString().trim())) {
                    // Reached when the trimmed text fails the pattern; e.g. 13812345678 passes as
                    // prefix 138 plus eight digits, while 12812345678 fails because no branch
                    // starts with 12, and any input not 11 digits long fails.
                    ToastUtil.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                    return;
                }
                showLoading();
                // The field is read and trimmed again, so the number sent is the one just
                // validated.
                d.g.a.a.q.f_2.T(binding.etPileCode.getText().toString().trim()).to(d.g.a.a.q.f_2.l1(this))
                        .subscribe(new CheckProcessResultConsumer(this), new ErrorMessageConsumer(this));
            }
        } else {
            binding.etPileCode.setText("");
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
        binding.ivLight.setOnClickListener(this);
    }

    @Override
    public void initPage(Bundle bundle) {
        // getArguments() must be non-null here; the navigation listener is set in initPage while
        // the click listeners are set in initListener.
        returnFullData = getArguments().getBoolean("data", true);
        binding.toolBar.setNavigationOnClickListener(new CheckProcessBackListener(this));
    }
}
