// Stand-in for the Baidu map SDK (not served): a marker icon, from a drawable id or a view.
package com.baidu.mapapi.map;

import android.view.View;

/**
 * Holds the id or view as given, where the Baidu SDK holds a bitmap.
 */
public final class BitmapDescriptor {
    public final int resId;
    public final View view;

    BitmapDescriptor(int resId, View view) {
        this.resId = resId;
        this.view = view;
    }
}
