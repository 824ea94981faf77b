package app.pile.ui;

import com.blankj.utilcode.util.UtilsTransActivity;

/**
 * 权限申请回调
 */
public class ScanPermissionRequest implements d.d.a.b.j_2.b {
    /**
     * The fragment argument is ignored; the callback always passes true to the request's a method.
     */
    public ScanPermissionRequest(PublicPileFragment fragment) {
    }

    /**
     * @param activity 当前透明 Activity
     * @param request  本次权限申请
     */
    @Override
    public void a(UtilsTransActivity activity, d.d.a.b.j_2.b.a request) {
        ((d.d.a.b.i_2) request).a(true);
    }
}
