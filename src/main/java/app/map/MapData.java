/*
 * Its single method supplies the LatLng used for both clustering and marker placement.
 */
package app.map;

import com.baidu.mapapi.model.LatLng;

/**
 * An item the map shows as a marker.
 */
public interface MapData {
    LatLng getPosition();
}
