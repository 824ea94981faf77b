package app.pile.ui;

import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.util.ToastUtil;

/**
 * 权限申请结果回调
 */
public class ScanPermissionCallback implements d.d.a.b.j_2.d_2 {

    public final PublicPileFragment fragment;

    public ScanPermissionCallback(PublicPileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 权限已授予，打开下一页面
     */
    @Override
    public void a() {
        ((SupportFragment) fragment.getParentFragment()).start(new ChargeOrderFragment());
    }

    /**
     * 权限被拒绝，拒绝后无法使用扫码功能，弹出提示
     */
    @Override
    public void b() {
        // On denial only a toast appears; the scan page is not opened and the request is not
        // retried.
        ToastUtil.showToast("拒绝权限会导致扫码功能无法使用,请开启!");
    }
}
