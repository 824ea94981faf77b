// Stand-in for the Baidu map SDK (not served): hands the route to the map app by a baidumap:// intent.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {
    public static boolean openBaiduMapNavi(NaviParaOption o, Context context) {
        // Throws only on a missing endpoint; no check that a map app is installed.
        if (o.start == null || o.end == null) throw new BaiduMapAppNotSupportNaviException("no route");
        Uri uri = Uri.parse("baidumap://map/direction?origin=" + o.start.latitude + "," + o.start.longitude
                + "&destination=" + o.end.latitude + "," + o.end.longitude + "&destination_name=" + Uri.encode(o.endName));
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
