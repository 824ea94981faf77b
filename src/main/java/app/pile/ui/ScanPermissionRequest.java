package app.pile.ui;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

/**
 * 权限申请回调
 */
public class ScanPermissionRequest implements PermissionUtils.OnRationaleListener {
    /**
     * The fragment argument is ignored; the callback always passes true to the request's again method.
     */
    public ScanPermissionRequest(PublicPileFragment fragment) {
    }

    /**
     * @param activity 当前透明 Activity
     * @param request  本次权限申请
     */
    @Override
    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest request) {
        request.again(true);
    }
}
