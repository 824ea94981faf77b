/*
 * Adapts a PublicStationBean to MapData; getPosition converts the bean's lat and lon with
 * CoordinateUtil on every call, caching nothing.
 */
package app.map.station;

import com.app.core.util.CoordinateUtil;
import com.baidu.mapapi.model.LatLng;
import com.ralvolor.mvp.model.PublicStationBean;

import app.map.MapData;

/**
 * A station on the map, placed at its coordinates converted for the map.
 */
public class StationItem implements MapData {
    public final PublicStationBean station;

    public StationItem(PublicStationBean station) {
        this.station = station;
    }

    @Override
    public LatLng getPosition() {
        double[] point = CoordinateUtil.convertToMap(station.getlat(), station.getlon());
        // The converted array holds latitude first, then longitude.
        return new LatLng(point[0], point[1]);
    }
}
