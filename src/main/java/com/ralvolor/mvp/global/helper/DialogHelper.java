package com.ralvolor.mvp.global.helper;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import d.d.a.b.i_2;
import d.d.a.b.j_2;
import d.d.a.b.y;
import d.d.a.b.z;

public class DialogHelper {

    /**
     * 权限被拒绝后，重新请求权限的提示框
     */

    public static void showRationaleDialog(final j_2.b.a shouldRequest) {
        Activity activity = null;
        for (Activity activity1 : y.g.c()) {
            if (z.c(activity1)) {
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
                ((i_2) shouldRequest).a(true);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                ((i_2) shouldRequest).a(false);
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }
}
