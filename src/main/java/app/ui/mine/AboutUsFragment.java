/*
 * Builds the about page. getContentView inflates the layout and checks that each required view
 * exists before wrapping them in an AboutUsBinding. initPage writes the version label, and
 * initListener routes clicks to onWidgetClick. That method opens the user-agreement, manufacturer
 * and privacy rows as web pages through startH5Activity, and dials the number shown in tv2 through
 * callPhone. The binding field is the state these methods share: it is set in getContentView and
 * cleared in destoryBinding, so the other methods only work between those two calls.
 */
package app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.binding.AboutUsBinding;

import com.blankj.utilcode.util.AppUtils;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;

public class AboutUsFragment extends BaseFragment {

    /**
     * Null until getContentView succeeds, and null again after destoryBinding; initListener,
     * onWidgetClick and initPage dereference it without checking.
     */
    public AboutUsBinding binding;

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.about_us, container, false);
        // Bind every view of the layout; the first missing one is reported below
        int missingId;
        // Each break leaves this labelled block with missingId naming the lookup that failed, so
        // control reaches the throw below; only when every lookup succeeds does the block return.
        // For example, if the layout has no privacy view, missingId is R.id.privacy and the
        // message ends with that id's resource name.
        bind:
        {
            missingId = R.id.bind_text;
            TextView bindText = view.findViewById(R.id.bind_text);
            if (bindText == null) {
                break bind;
            }
            missingId = R.id.imageView;
            ImageView imageView = view.findViewById(R.id.imageView);
            if (imageView == null) {
                break bind;
            }
            missingId = R.id.manufactory;
            ConstraintLayout manufactory = view.findViewById(R.id.manufactory);
            if (manufactory == null) {
                break bind;
            }
            missingId = R.id.privacy;
            TextView privacy = view.findViewById(R.id.privacy);
            if (privacy == null) {
                break bind;
            }
            missingId = R.id.toolBar;
            Toolbar toolbar = view.findViewById(R.id.toolBar);
            if (toolbar == null) {
                break bind;
            }
            missingId = R.id.tv1;
            TextView tv1 = view.findViewById(R.id.tv1);
            if (tv1 == null) {
                break bind;
            }
            missingId = R.id.tv2;
            TextView tv2 = view.findViewById(R.id.tv2);
            if (tv2 == null) {
                break bind;
            }
            missingId = R.id.tv3;
            TextView tv3 = view.findViewById(R.id.tv3);
            if (tv3 == null) {
                break bind;
            }
            missingId = R.id.tv4;
            TextView tv4 = view.findViewById(R.id.tv4);
            if (tv4 == null) {
                break bind;
            }
            missingId = R.id.user_agreement;
            TextView userAgreement = view.findViewById(R.id.user_agreement);
            if (userAgreement == null) {
                break bind;
            }
            missingId = R.id.version_name;
            TextView versionName = view.findViewById(R.id.version_name);
            if (versionName == null) {
                break bind;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            binding = new AboutUsBinding(root, bindText, imageView, manufactory, privacy, toolbar,
                    tv1, tv2, tv3, tv4, userAgreement, versionName);
            return root;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initListener() {
        binding.userAgreement.setOnClickListener(this);
        binding.manufactory.setOnClickListener(this);
        // Toolbar navigation goes to BackClickListener rather than onWidgetClick, so no case there
        // handles it.
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        binding.tv2.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View view) {
        // Clicks from an id with no case here are ignored.
        switch (view.getId()) {
            case R.id.user_agreement:
                startH5Activity("http://server.example:6777/h5_registerService", "用户协议");
                break;
            case R.id.manufactory:
                startH5Activity("https://support.qq.com/products/135451/blog/501642", true);
                break;
            case R.id.privacy:
                startH5Activity("http://server.example:6777/h5_policy", "隐私政策");
                break;
            case R.id.tv2:
                // The number dialed is the text shown in tv2, with leading and trailing whitespace
                // removed.
                callPhone(binding.tv2.getText().toString().trim());
                break;
        }
    }

    @Override
    public void initPage(Bundle bundle) {
        // Label is the fixed prefix followed by whatever AppUtils.getAppVersionName() returns.
        binding.versionName.setText("桩到家 V" + AppUtils.getAppVersionName());
    }
}
