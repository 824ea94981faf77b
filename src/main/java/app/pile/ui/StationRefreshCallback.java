package app.pile.ui;

import app.map.cluster.StationRepository.MapCallback;
import app.map.station.StationItem;

/**
 * Set as the presenter's mapCallback in MapFragment.initPage.
 */
public class StationRefreshCallback implements MapCallback<StationItem> {
    public final MapFragment owner;

    public StationRefreshCallback(MapFragment mapFragment) {
        this.owner = mapFragment;
    }
}
