/*
 * Owns the markers on one BaiduMap: add places a marker and remembers its tap listener, and
 * onMarkerClick routes a tap to that listener. clear removes every marker and empties both maps.
 * markers is filled by callers, not by add.
 */
package app.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds markers to the map and hands a marker tap to the listener the marker was added with.
 * markers maps each single-item marker to its item.
 */
public class MarkerHandler implements BaiduMap.OnMarkerClickListener {
    public final BaiduMap map;
    public final Map<Marker, Object> markers = new HashMap<>();
    public final Map<Marker, BaiduMap.OnMarkerClickListener> listeners = new HashMap<>();

    public MarkerHandler(BaiduMap map) {
        this.map = map;
    }

    public Marker add(LatLng position, BitmapDescriptor icon, BaiduMap.OnMarkerClickListener listener) {
        Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(position).icon(icon));
        listeners.put(marker, listener);
        return marker;
    }

    public void clear() {
        // Only markers that went through add are removed, since only they are keys of listeners.
        for (Marker marker : listeners.keySet()) {
            marker.remove();
        }
        listeners.clear();
        markers.clear();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        BaiduMap.OnMarkerClickListener listener = listeners.get(marker);
        // A marker with no recorded listener, or one whose listener declines, reports the tap as
        // not handled.
        return listener != null && listener.onMarkerClick(marker);
    }
}
