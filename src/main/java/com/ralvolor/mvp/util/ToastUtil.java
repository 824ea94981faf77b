/*
 * Shows a short toast through the application context from Utils.getApp, so callers need no
 * Activity.
 */
package com.ralvolor.mvp.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
