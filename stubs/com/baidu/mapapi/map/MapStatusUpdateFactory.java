// Stand-in for the Baidu map SDK (not served): builds status changes; bounds fit by the span's zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) { return new MapStatusUpdate(status.target, status.zoom); }

    public static MapStatusUpdate newLatLng(LatLng latLng) { return new MapStatusUpdate(latLng, null); }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) { return new MapStatusUpdate(latLng, zoom); }

    /**
     * Zoom ignores the view size: a 0.5° span gives floor(log2 720) = 9.
     */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds b) {
        double span = Math.max(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude);
        float zoom = span <= 0 ? 19f : (float) Math.min(19, Math.floor(Math.log(360 / span) / Math.log(2)));
        return new MapStatusUpdate(b.getCenter(), zoom);
    }
}
