/*
 * Defers PublicStation drawing: once the Baidu map reports it has loaded,
 * StationDetailFragment.showStationOnMap is called.
 */
package app.pile.ui;

import com.baidu.mapapi.map.BaiduMap;

public class MapLoadedCallback implements BaiduMap.OnMapLoadedCallback {

    public final StationDetailFragment fragment;

    @Override public void onMapLoaded() {
        StationDetailFragment object = this.fragment;
        object.showStationOnMap();
    }

    public MapLoadedCallback(StationDetailFragment track) {
        this.fragment = track;
    }
}
