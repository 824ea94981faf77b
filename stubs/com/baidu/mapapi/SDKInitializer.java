// Stand-in for the Baidu map SDK (not served): initialisation does nothing on this host.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    /**
     * Does nothing here; the Baidu SDK initialises itself.
     */
    public static void initialize(Context context) {
    }
}
