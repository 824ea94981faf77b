// Stand-in for the Baidu map SDK (not served): a plain view that holds one BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    final BaiduMap map = new BaiduMap();
    public boolean resumed;

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() { return map; }

    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    /**
     * Only sets a flag; nothing renders in this view.
     */
    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    public void onDestroy() { map.clear(); }
}
