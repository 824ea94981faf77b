// Stand-in for the BGAQRCode library (not served): a camera stand-in. While spotting it delivers the text
// of the system property zdj.scan (the code in front of the camera), once, to its delegate on the main looper.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ZXingView extends FrameLayout {
    public final h.a.a.a.c b = new h.a.a.a.c();
    public View c;
    public h.a.a.a.g_2.b d_4;
    public boolean e;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(h.a.a.a.g_2.b delegate) {
        d_4 = delegate;
    }

    public void h() {
        b.previewing = true;
    }

    public void f() {
        String text = System.getProperty("zdj.scan");
        if (e && text != null) {
            e = false;
            post(() -> {
                if (d_4 != null) d_4.d(text);
            });
        }
    }

    public void j() {
        b.previewing = false;
        e = false;
    }
}
