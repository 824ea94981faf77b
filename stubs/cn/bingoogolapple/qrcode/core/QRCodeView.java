// Stand-in for the BGAQRCode library's QRCodeView (not served): a camera view on a host with no camera. While
// spotting it delivers the text of the system property zdj.scan (the code in front of the camera), once, to its
// Delegate on the main looper.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public final CameraPreview mCameraPreview = new CameraPreview();
    public View mScanBoxView;
    public Delegate mDelegate;
    public boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Only marks the preview as running and opens no camera, unlike the library's startCamera,
     * which opens the back camera.
     */
    public void startCamera() {
        mCameraPreview.mPreviewing = true;
    }

    public void setOneShotPreviewCallback() {
        String text = System.getProperty("zdj.scan");
        if (mSpotAble && text != null) {
            mSpotAble = false;
            post(() -> {
                if (mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
            });
        }
    }

    public void stopCamera() {
        mCameraPreview.mPreviewing = false;
        mSpotAble = false;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }
}
