/*
 * Static helpers for the stored login token, the charge-or-pay flag, double-press exit, click
 * debouncing and opening a link. They share SharedPreferences through SPUtils under the keys
 * key_token, user_name, user_no and key_charge_pay. Here the token is only ever blanked;
 * RxHttpManager stores it from response headers and TokenInterceptor reads it back.
 */
package com.ralvolor.mvp.global.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvolor.mvp.util.ToastUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.Utils;

public class AppHelper {

    /**
     * Time of the last press that showed the exit hint. It starts at 0, so the first press always
     * shows the hint.
     */
    private static long mExitTime;

    /**
     * Blanks the three user keys rather than removing them, which isLogin and isLogined then read
     * as logged out; false asks SPUtils to apply rather than commit.
     */
    public static void ClearUserData() {
        SPUtils.getInstance().put("key_token", "", false);
        SPUtils.getInstance().put("user_name", "", false);
        SPUtils.getInstance().put("user_no", "", false);
    }

    //退出软件
    public static void exitApp() {
        // Two presses within 2000 ms exit. A press at 10,000 ms after one at 9,000 ms closes the
        // app, while one at 12,500 ms shows the hint again and restarts the timer.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            String name = "";
            String packageName = Utils.getApp().getPackageName();
            if (!StringUtils.isSpace(packageName)) {
                try {
                    PackageManager packageManager = Utils.getApp().getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    name = packageInfo == null ? null : packageInfo.applicationInfo.loadLabel(packageManager).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            ToastUtil.showToast("再按一次退出" + name);
            mExitTime = System.currentTimeMillis();
        } else {
            // Every tracked activity is finished with no transition animation before the process
            // ends.
            for (Activity activity : ActivityUtils.getActivityList()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
            System.exit(0);
        }
    }

    public static boolean isLogin() {
        String token = SPUtils.getInstance().getString("key_token");
        return !TextUtils.isEmpty(token);
    }

    /**
     * Unlike isLogin, which treats only null or empty as logged out, this also treats a
     * whitespace-only token as logged out.
     */
    public static boolean isLogined() {
        String key_token = SPUtils.getInstance().getString("key_token");
        return !StringUtils.isSpace(key_token);
    }

    public static void setChargeStatus(String status) {
        SPUtils.getInstance().put("key_charge_pay", status, false);
    }

    /**
     * Opens url with an ACTION_VIEW intent; any failure, such as no app being able to handle it,
     * is only printed.
     */
    public static void gotoShop(Activity activity, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是充值还是支付   null 默认  true 充值  false 支付
     */
    public static Boolean isChargeOrPay() {
        String status = SPUtils.getInstance().getString("key_charge_pay");
        // A missing or empty flag gives null, "1" gives false, and any other value, such as "0",
        // gives true.
        return TextUtils.isEmpty(status) ? null : status.equals("1") ? false : true;
    }

    private static long lastClick = 0;

    // 防止重复点击
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A click less than 1000 ms after the last accepted one returns true and leaves lastClick
        // unchanged. So clicks at 400 and 900 ms after an accepted click are both rejected until
        // 1000 ms have passed.
        if (time - lastClick >= 1000) {
            lastClick = time;
            return false;
        }
        return true;
    }

}
