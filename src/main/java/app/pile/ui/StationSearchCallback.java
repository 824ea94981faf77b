package app.pile.ui;

import app.map.cluster.StationRepository.MapPresenter;
import app.map.station.StationItem;

/**
 * Set as the presenter's mapPresenter in MapFragment.initPage.
 */
public class StationSearchCallback implements MapPresenter<StationItem> {
    public final MapFragment owner;

    public StationSearchCallback(MapFragment mapFragment) {
        this.owner = mapFragment;
    }
}
