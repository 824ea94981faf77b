// Stand-in for the Baidu map SDK (not served): keeps the overlays, the status and the listeners; a
// status change reaches the status listener at once and the loaded callback comes on the main looper.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public final List<Overlay> overlays = new ArrayList<>();
    public MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    public OnMarkerClickListener markerClickListener;
    public OnMapClickListener mapClickListener;
    public OnMapStatusChangeListener statusChangeListener;
    public MyLocationData locationData;
    boolean myLocationEnabled;
    final UiSettings uiSettings = new UiSettings();

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        /**
         * Only the finish callback exists here, and it is called synchronously; the Baidu listener
         * also has start and in-progress callbacks.
         */
        void onMapStatusChangeFinish(MapStatus status);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { statusChangeListener = l; }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Fires on the next main-looper turn whether or not anything has been drawn.
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public MapStatus getMapStatus() { return status; }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status);
        if (statusChangeListener != null) statusChangeListener.onMapStatusChangeFinish(status);
    }

    /**
     * Applied at once here, without animation.
     */
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setMyLocationData(MyLocationData data) { locationData = data; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }
}
