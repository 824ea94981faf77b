/*
 * Shows the prompt asking the user to allow a permission again after refusing it, and passes the
 * choice back to PermissionUtils through ShouldRequest.
 */
package com.ralvolor.mvp.global.helper;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

public class DialogHelper {

    /**
     * 权限被拒绝后，重新请求权限的提示框
     */

    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        Activity activity = null;
        // The dialog attaches to the first living activity in ActivityUtils' list. If none is
        // alive, nothing is shown and again is never called.
        for (Activity activity1 : ActivityUtils.getActivityList()) {
            if (ActivityUtils.isActivityAlive(activity1)) {
                activity = activity1;
                break;
            }
        }
        if (null == activity) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(android.R.string.dialog_alert_title);
        builder.setMessage("拒绝授权将导致某些功能无法正常使用,请同意");
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                shouldRequest.again(true);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                shouldRequest.again(false);
            }
        });
        // The dialog cannot be dismissed, so the user must press OK, which requests again, or
        // Cancel, which gives up.
        builder.setCancelable(false);
        builder.create().show();
    }
}
