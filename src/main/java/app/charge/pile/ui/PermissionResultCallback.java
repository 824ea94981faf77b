package app.charge.pile.ui;

import com.blankj.utilcode.util.UtilsTransActivity;

/**
 * Holds no state, so one shared instance serves every caller. Every request is answered with true.
 */
public final class PermissionResultCallback implements d.d.a.b.j_2.b {
    public static final PermissionResultCallback instance = new PermissionResultCallback();

    @Override
    public final void a(UtilsTransActivity utilsTransActivity, d.d.a.b.j_2.b.a shouldRequest) {
        ((d.d.a.b.i_2) shouldRequest).a(true);
    }
}
