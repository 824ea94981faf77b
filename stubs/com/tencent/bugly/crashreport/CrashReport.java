// Stand-in for the Bugly crash reporting SDK (not served): no crash reports are sent from this host.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /**
     * Does nothing; Bugly would start crash reporting.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
