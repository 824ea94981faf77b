// Stand-in for the BGAQRCode library's QRCodeView (not served): a camera view on a host with no camera. While
// spotting it delivers the text of the system property zdj.scan (the code in front of the camera), once, to its
// Delegate on the main looper. Still under their R8 names: b (mCameraPreview), c (mScanBoxView), d_4 (mDelegate),
// e (mSpotAble), h() (startCamera), f() (setOneShotPreviewCallback) and j() (stopCamera).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public final CameraPreview b = new CameraPreview();
    public View c;
    public Delegate d_4;
    public boolean e;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        d_4 = delegate;
    }

    public void h() {
        b.mPreviewing = true;
    }

    public void f() {
        String text = System.getProperty("zdj.scan");
        if (e && text != null) {
            e = false;
            post(() -> {
                if (d_4 != null) d_4.onScanQRCodeSuccess(text);
            });
        }
    }

    public void j() {
        b.mPreviewing = false;
        e = false;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }
}
