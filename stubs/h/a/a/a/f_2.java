// Stand-in for the BGAQRCode library (not served, R8 name of its open-torch task).
package h.a.a.a;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class f_2 implements Runnable {
    final ZXingView view;

    public f_2(ZXingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.b.a()) view.b.f_4.a(view.b.a, true);
    }
}
