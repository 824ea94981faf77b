/*
 * Permission callback whose grant and denial handlers both do nothing. The constructor does not
 * keep its MainActivity argument.
 */
package app.splash;

import com.blankj.utilcode.util.PermissionUtils;
import com.ralvolor.mvp.MainActivity;

public class PermissionCallbackStub implements PermissionUtils.SimpleCallback {
    public PermissionCallbackStub(MainActivity mainActivity) {
    }
    @Override
    public void onGranted() {
        // no-op
    }
    @Override
    public void onDenied() {
        // no-op
    }
}
