package app.splash;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.ralvolor.mvp.global.helper.DialogHelper;

/**
 * Stateless rationale handler, shared through INSTANCE; shows the rationale dialog first, then
 * calls a(true) on the request.
 */
public final class PermissionRationaleHandler implements d.d.a.b.j_2.b {
    @Override
    public final void a(final UtilsTransActivity activity,
                        final d.d.a.b.j_2.b.a request) {
        DialogHelper.showRationaleDialog(request);
        ((d.d.a.b.i_2) request).a(true);
    }

    public static final PermissionRationaleHandler INSTANCE = new PermissionRationaleHandler();
}
