// Stand-in for the Umeng analytics SDK (not served): no page statistics are collected on this host.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    /**
     * Empty; Umeng would set page collection.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
