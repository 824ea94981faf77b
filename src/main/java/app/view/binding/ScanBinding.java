/*
 * Holds the views of a scan screen: a ZXingView from the bingoogolapple QR code library, which
 * shows the camera and decodes codes, plus a delete icon and text views named for a pile code,
 * help, light and problem. The constructor only stores them.
 */
package app.view.binding;

public final class ScanBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView deleteIcon;
    public final android.widget.TextView pileCode;
    public final android.widget.TextView helpText;
    public final android.widget.TextView lightText;
    public final android.widget.TextView problemText;
    public final cn.bingoogolapple.qrcode.zxing.ZXingView zxingView;

    public ScanBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.ImageView deleteIcon,
            android.widget.TextView pileCode,
            android.widget.TextView helpText,
            android.widget.TextView lightText,
            android.widget.TextView problemText,
            cn.bingoogolapple.qrcode.zxing.ZXingView zxingView) {
        this.rootLayout = rootView;
        this.deleteIcon = deleteIcon;
        this.pileCode = pileCode;
        this.helpText = helpText;
        this.lightText = lightText;
        this.problemText = problemText;
        this.zxingView = zxingView;
    }
}
