/*
 * ClusterClickCallback over StationItem that MapFragment sets as the presenter's mapCallback; it
 * only stores its MapFragment owner.
 */
package app.pile.ui;

import app.map.callback.ClusterClickCallback;
import app.map.station.StationItem;

public class StationRefreshCallback implements ClusterClickCallback<StationItem> {
    public final MapFragment owner;

    public StationRefreshCallback(MapFragment mapFragment) {
        this.owner = mapFragment;
    }
}
