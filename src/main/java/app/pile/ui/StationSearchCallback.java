/*
 * MarkerClickCallback over StationItem that MapFragment sets as the presenter's callback; it only
 * stores its MapFragment owner.
 */
package app.pile.ui;

import app.map.callback.MarkerClickCallback;
import app.map.station.StationItem;

public class StationSearchCallback implements MarkerClickCallback<StationItem> {
    public final MapFragment owner;

    public StationSearchCallback(MapFragment mapFragment) {
        this.owner = mapFragment;
    }
}
