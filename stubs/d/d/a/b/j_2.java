// Stand-in for utilcode's PermissionUtils under its R8 name (d.d.a.b.j_2): hands on to com.blankj.utilcode.util.PermissionUtils.
// d_4 = simple callback (a granted, b denied), c_3 = rationale listener, e() = request().
package d.d.a.b;

import android.util.Pair;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public interface b {
        void a(UtilsTransActivity activity, a shouldRequest);

        interface a {
            void a(boolean again);
        }
    }

    public interface d_2 {
        void a();

        void b();
    }

    public d_2 d_4;
    public b c_3;
    private final String[] permissions;

    public j_2(String[] permissions) { this.permissions = permissions; }

    public static Pair<List<String>, List<String>> b(String... permissions) {
        List<String> request = new ArrayList<>(), denied = new ArrayList<>();
        List<String> declared = PermissionUtils.getPermissions();
        for (String permission : permissions) {
            for (String p : PermissionConstants.getPermissions(permission)) {
                (declared.contains(p) ? request : denied).add(p);
            }
        }
        return new Pair<>(request, denied);
    }

    public static boolean c(String permission) { return PermissionUtils.isGranted(permission); }

    public void e() {
        PermissionUtils utils = PermissionUtils.permission(permissions);
        if (c_3 != null) {
            utils.rationale(new PermissionUtils.OnRationaleListener() {
                @Override
                public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                    c_3.a(activity, new i_2(shouldRequest));
                }
            });
        }
        if (d_4 != null) {
            utils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() { d_4.a(); }

                @Override
                public void onDenied() { d_4.b(); }
            });
        }
        utils.request();
    }
}
