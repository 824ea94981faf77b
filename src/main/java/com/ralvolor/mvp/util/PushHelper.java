/*
 * Stores a device id at start-up and tells whether the current process is the app's main one.
 */
package com.ralvolor.mvp.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.blankj.utilcode.util.DeviceUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Push set-up. No push service is present: registration hands back the device id as the device
 * token, kept as "um_device" for login.
 */
public class PushHelper {

    public static void preInit(Context context) {
    }

    /**
     * Overwrites the stored value on every call. The id comes from DeviceUtils on the device, not
     * from a server.
     */
    public static void init(Context context) {
        SPUtils.getInstance().put("um_device", DeviceUtils.getUniqueDeviceId());
    }

    /**
     * Finds the running process whose pid is this one and compares its name with the package name,
     * the default main-process name. Returns false when this pid is not in the list.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
