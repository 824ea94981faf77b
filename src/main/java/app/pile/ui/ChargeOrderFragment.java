/*
 * Runs the QR scanner screen for a charging pile. The ZXingView passes each decoded string to
 * onScanQRCodeSuccess, which cuts a pile code out of it and requests that pile with the stored
 * phone number; ScannedPileConsumer or PileErrorConsumer receives the outcome. getContentView
 * builds the ScanBinding that the other methods read, initPage registers this fragment as the
 * scanner's delegate, and destoryBinding stops the camera and drops the binding. The camera runs
 * while the fragment is visible, and the light label toggles the torch.
 */
package app.pile.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.core.CameraPreview;
import cn.bingoogolapple.qrcode.core.OpenFlashlightTask;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.ScanBinding;

public class ChargeOrderFragment extends BaseFragment implements QRCodeView.Delegate {

    public ScanBinding binding;
    /**
     * Requested torch state, flipped on each tap of the light label even when the camera cannot
     * change the torch.
     */
    public boolean flashlightOn;

    public void onScanQRCodeSuccess(String str) {
        com.blankj.utilcode.util.LogUtils.d(this.TAG, str);
        String trim = str.trim();
        ((Vibrator)_mActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500L);

        // The phone has already vibrated for 500 ms at this point, including for scans rejected
        // here as blank.
        if (com.blankj.utilcode.util.StringUtils.isSpace(str)) {
            ToastUtil.showToast("二维码有误,请换根桩试试");
            return;
        }

        // the pile code follows the '?' and ends before the first '/'
        if (str.contains("?")) {
            // Example: "x?P01/abc" gives "P01/abc" here and "P01" after the next step; with no '?'
            // the trimmed string is used whole.
            trim = str.substring(str.indexOf("?") + 1);
        }

        if (trim.contains("/")) {
            int nPointIndex = trim.indexOf("/");
            String substring = trim.substring(nPointIndex + 1);
            trim = trim.substring(0, nPointIndex);
        }

        showLoading();
        d.g.a.a.q.f_2.X(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"), trim).to(d.g.a.a.q.f_2.l1(this)).subscribe(new ScannedPileConsumer(this), new PileErrorConsumer(this));
    }

    @Override
    public void destoryBinding() {
        // The camera is stopped and the delegate cleared before binding is nulled, because both
        // are reached through the binding.
        binding.zxingView.stopCamera();
        binding.zxingView.mDelegate = null;
        binding = null;
    }

    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.mScreenAdapterListener.adapter(2);
        // Inflated against the container without attaching; the cast below needs the layout's root
        // to be a ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.fragment_scan, viewGroup, false);
        // remembers the id of the view being looked up for the error message
        int missingId = R.id.iv_delete;
        // missingId is advanced before each lookup, so the exception names the first absent view,
        // such as tv_light when the three earlier views exist.
        ImageView deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
        if (deleteIcon != null) {
            missingId = R.id.pile_code;
            TextView pileCode = (TextView) view.findViewById(R.id.pile_code);
            if (pileCode != null) {
                missingId = R.id.tv_help;
                TextView helpText = (TextView) view.findViewById(R.id.tv_help);
                if (helpText != null) {
                    missingId = R.id.tv_light;
                    TextView lightText = (TextView) view.findViewById(R.id.tv_light);
                    if (lightText != null) {
                        missingId = R.id.tv_problem;
                        TextView problemText = (TextView) view.findViewById(R.id.tv_problem);
                        if (problemText != null) {
                            missingId = R.id.zxingview;
                            ZXingView zxingView = (ZXingView) view.findViewById(R.id.zxingview);
                            if (zxingView != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new ScanBinding(root, deleteIcon, pileCode, helpText, lightText, problemText, zxingView);
                                return root;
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
    public void doBusiness() {

    }

    @Override
    public void initListener() {
        binding.deleteIcon.setOnClickListener(this);
        binding.pileCode.setOnClickListener(this);
        binding.helpText.setOnClickListener(this);
        binding.lightText.setOnClickListener(this);
        binding.problemText.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View view) {
        // Stays 0 except when the torch is turned on before the preview is running.
        long delay = 0L;

        switch(view.getId()) {
            case R.id.iv_delete:
                this.pop();
                return;
            case R.id.pile_code:
                // startWithPop replaces this scanner with PileCodeFragment instead of stacking on
                // top of it.
                this.startWithPop(new PileCodeFragment());
                return;
            case R.id.tv_help:
                startHelpH5Activity("https://support.qq.com/product/YOUR_PRODUCT_ID","帮助");
                break;

            case R.id.tv_light:
                // The flag flips first and then picks the branch: from false a tap turns the light
                // on, from true it turns it off.
                this.flashlightOn = (!this.flashlightOn);

                if (this.flashlightOn) {
                    ZXingView v = binding.zxingView;
                    // If v.mCameraPreview.isPreviewing() is false, turning the light on waits 500 ms; otherwise it is
                    // posted with no delay.
                    if (!v.mCameraPreview.isPreviewing()) delay = 500L;

                    // Posting the task on the view runs it on the UI thread after the delay.
                    v.postDelayed(new OpenFlashlightTask(v), delay);

                } else {
                    CameraPreview camera = binding.zxingView.mCameraPreview;
                    // Turning the light off only reaches the camera when
                    // camera.flashLightAvailable() is true.
                    if (camera.flashLightAvailable()) {
                        camera.mCameraConfigurationManager.doSetTorch(camera.mCamera, false);
                    }
                }

                break;

        }
    }

    @Override
    public void initPage(Bundle nSaveInstance) {
        // Without this registration, decoded results never reach onScanQRCodeSuccess.
        binding.zxingView.setDelegate(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stopping here releases the camera whenever another fragment covers this one.
        binding.zxingView.stopCamera();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        binding.zxingView.startCamera();
        ZXingView v = binding.zxingView;
        // mSpotAble and the one-shot preview callback make the scanner decode the next preview
        // frame; the scan box is shown again if the view has one.
        v.mSpotAble = true;
        v.startCamera();
        v.setOneShotPreviewCallback();

        if (v.mScanBoxView != null) {
            v.mScanBoxView.setVisibility(View.VISIBLE);
        }
    }
}
