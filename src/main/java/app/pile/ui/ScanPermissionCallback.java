/*
 * Handles the outcome of the scan feature's permission request. A grant makes the parent fragment
 * start ChargeOrderFragment, and a denial shows a toast saying scanning cannot work.
 */
package app.pile.ui;

import com.blankj.utilcode.util.PermissionUtils;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.util.ToastUtil;

/**
 * 权限申请结果回调
 */
public class ScanPermissionCallback implements PermissionUtils.SimpleCallback {

    /**
     * Held so the parent fragment can be reached when permission is granted.
     */
    public final PublicPileFragment fragment;

    public ScanPermissionCallback(PublicPileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 权限已授予，打开下一页面
     */
    @Override
    public void onGranted() {
        ((SupportFragment) fragment.getParentFragment()).start(new ChargeOrderFragment());
    }

    /**
     * 权限被拒绝，拒绝后无法使用扫码功能，弹出提示
     */
    @Override
    public void onDenied() {
        ToastUtil.showToast("拒绝权限会导致扫码功能无法使用,请开启!");
    }
}
