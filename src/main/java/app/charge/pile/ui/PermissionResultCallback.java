/*
 * Rationale listener for PermissionUtils that shows no explanation and calls again(true) at once.
 * Its one static instance holds no state.
 */
package app.charge.pile.ui;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

public final class PermissionResultCallback implements PermissionUtils.OnRationaleListener {
    public static final PermissionResultCallback instance = new PermissionResultCallback();

    @Override
    public final void rationale(UtilsTransActivity utilsTransActivity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        shouldRequest.again(true);
    }
}
