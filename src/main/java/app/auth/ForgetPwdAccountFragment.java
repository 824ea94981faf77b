/*
 * First step of password recovery: collects a phone number, enables the commit button only while
 * the trimmed input matches an 11-digit pattern starting with 1, and on commit passes the number
 * to ForgetPwdSmsFragment under the "acc" argument key. getContentView builds the binding that
 * initListener, onWidgetClick and afterTextChanged all use, so it must run before them.
 * destoryBinding nulls the binding, and those callbacks would fail after that. The fragment acts
 * as its own text watcher and click target, with clicks routed to onWidgetClick.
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

import app.view.binding.ForgetPwdAccountBinding;

public class ForgetPwdAccountFragment extends BaseFragment implements TextWatcher {
    /**
     * Holds the views found in getContentView; null before inflation and after destoryBinding.
     */
    public ForgetPwdAccountBinding binding;
    /**
     * Rewritten on every text change; next() sends whatever was stored last, which the commit
     * button's enabled state ties to a matching number.
     */
    public String phone;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        mScreenAdapterListener.adapter(2);
        View v = inflater.inflate(R.layout.fragment_forget_pwd1, container, false);
        // id always names the view being looked up, so a failed lookup reports that exact view: a
        // layout lacking iv_delete reports iv_delete, not et_acc.
        int id = R.id.et_acc;
        EditText etAcc = (EditText) v.findViewById(R.id.et_acc);
        if (etAcc != null) {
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
                            // The cast requires the layout root to be a LinearLayoutCompat; any
                            // other root type throws ClassCastException here.
                            LinearLayoutCompat root = (LinearLayoutCompat) v;
                            binding = new ForgetPwdAccountBinding(root, etAcc, iv1, ivDelete, tv1, tvCommit);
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

    }

    @Override
    public void initListener() {
        binding.etAcc.addTextChangedListener(this);
        // Passing this as a click listener works only because BaseFragment supplies the listener
        // type; those clicks reach onWidgetClick.
        binding.ivDelete.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged, which stores an empty phone and
                // disables commit.
                binding.etAcc.setText("");
                break;
            case R.id.tv_commit:
                next();
                break;
        }
    }

    private void next() {
        ForgetPwdSmsFragment fragment = new ForgetPwdSmsFragment();
        Bundle bundle=new Bundle();
        // The "acc" key must match the one ForgetPwdSmsFragment.initPage reads.
        bundle.putString("acc",phone);
        fragment.setArguments(bundle);
        start(fragment);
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
        // Example: " 12345678901 " trims to 11 digits starting with 1 and enables commit;
        // "22345678901" or a 10-digit entry fails and greys the button out.
        phone=binding.etAcc.getText().toString().trim();
        if (com.blankj.utilcode.util.RegexUtils.isMatch("^[1]\\d{10}$", phone)) {
            binding.tvCommit.setEnabled(true);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_theme_22pt);
        } else {
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setBackgroundResource(R.drawable.shape_grey_bd_22pt);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Sends TRUE under "update_account_ui" each time this page becomes visible;
        // LoginRegisterFragment sends FALSE under the same tag.
        d.d.a.b.d_2.d("update_account_ui", Boolean.TRUE);
    }
}
