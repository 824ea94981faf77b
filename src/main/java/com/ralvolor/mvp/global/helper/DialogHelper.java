package com.ralvolor.mvp.global.helper;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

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
        f.b.a.j_2.a builder = new f.b.a.j_2.a(activity);
        AlertController.b params = builder.a;
        params.d = params.a.getText(android.R.string.dialog_alert_title);
        params.f = "拒绝授权将导致某些功能无法正常使用,请同意";
        params.g = params.a.getText(android.R.string.ok);
        params.h = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                ((i_2) shouldRequest).a(true);
            }
        };
        params.i = params.a.getText(android.R.string.cancel);
        params.j = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                ((i_2) shouldRequest).a(false);
            }
        };
        params.m = false;
        builder.a().show();
    }
}
