/*
 * Built by StationRepository's clustering and drawn by MapPresenter; position is fixed at
 * construction, and getItems returns the items list itself rather than a copy, so additions show
 * through it.
 */
package app.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Items close together on screen, drawn as one marker at the first item's place.
 */
public class ClusterItem<T extends MapData> {
    public final LatLng position;
    public final List<T> items = new ArrayList<>();

    public ClusterItem(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public Collection<T> getItems() {
        return items;
    }
}
