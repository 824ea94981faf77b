package app.splash;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.ralvolor.mvp.global.helper.DialogHelper;

/**
 * Stateless rationale handler, shared through INSTANCE; shows the rationale dialog first, then
 * calls again(true) on the request.
 */
public final class PermissionRationaleHandler implements PermissionUtils.OnRationaleListener {
    @Override
    public final void rationale(final UtilsTransActivity activity,
                        final PermissionUtils.OnRationaleListener.ShouldRequest request) {
        DialogHelper.showRationaleDialog(request);
        request.again(true);
    }

    public static final PermissionRationaleHandler INSTANCE = new PermissionRationaleHandler();
}
