/*
 * Lets the user type a pile code and submit it, and offers a button that switches the camera flash
 * on and off as a torch. getContentView binds the views and must run before initListener and
 * initPage, which both use that binding. The fragment registers itself as the click listener of
 * the light and commit views. The camera is opened on the first torch tap, kept in a field across
 * taps, and released in destoryBinding together with the binding.
 */
package app.pile.ui;

import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.PileCodeBinding;

import com.blankj.utilcode.util.SPUtils;
import d.g.a.a.q.f_2;

public class PileCodeFragment extends BaseFragment {

    public PileCodeBinding binding;
    public Camera camera;
    /**
     * Starts false, so the first tap on the light asks for FLASH_MODE_TORCH.
     */
    public boolean flashOn = false;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pile_code, container, false);
        // bind the views by hand; the first missing one is named in the exception
        int missingId = R.id.et_pileCode;
        EditText pileCodeText = view.findViewById(R.id.et_pileCode);
        if (pileCodeText != null) {
            missingId = R.id.iv_light;
            ImageView lightView = view.findViewById(R.id.iv_light);
            if (lightView != null) {
                missingId = R.id.pile_pic;
                ImageView pilePic = view.findViewById(R.id.pile_pic);
                if (pilePic != null) {
                    missingId = R.id.toolBar;
                    Toolbar toolBar = view.findViewById(R.id.toolBar);
                    if (toolBar != null) {
                        missingId = R.id.tv1;
                        TextView tv1 = view.findViewById(R.id.tv1);
                        if (tv1 != null) {
                            missingId = R.id.tv_commit;
                            TextView commitView = view.findViewById(R.id.tv_commit);
                            if (commitView != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new PileCodeBinding(root, pileCodeText, lightView, pilePic, toolBar, tv1, commitView);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void initListener() {
        binding.ivLight.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding.toolBar.setNavigationOnClickListener(new ReturnClickListener(this));
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_light:
                // The state flips before the camera call and flips back when that call throws.
                flashOn = !flashOn;
                // Any exception from opening the camera or changing its parameters is caught with
                // no message to the user; after a failed open, camera stays null, so the next tap
                // tries again.
                try {
                    // reuse the camera opened on an earlier tap; opening it again would fail
                    if (camera == null) {
                        camera = Camera.open();
                    }
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH :
                            Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                } catch (Exception ignore) {
                    flashOn = !flashOn;
                }
                break;
            case R.id.tv_commit:
                // The code is sent as typed, without trimming, so only a fully empty field is
                // rejected, and a field of spaces passes.
                String code = binding.etPileCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入桩码");
                    return;
                }
                // The loading state is shown only after the input check, so an empty code never
                // turns it on.
                showLoading();
                // The phone number stored under "key_phone" and the typed code are passed to
                // f_2.X; through subscribe(onNext, onError), each emitted value goes to
                // PileFoundConsumer and an error goes to PileErrorHandler.
                f_2.X(SPUtils.getInstance().getString("key_phone"),
                        code).to(f_2.l1(this)).subscribe(new PileFoundConsumer(this),
                        new PileErrorHandler(this));
        }
    }

    @Override
    public void destoryBinding() {
        // Releasing frees the camera for other apps, and nulling the field makes a later torch tap
        // open it again rather than reuse a released camera.
        if(camera != null){
            camera.release();
            camera = null;
        }
        binding = null;
    }


}
