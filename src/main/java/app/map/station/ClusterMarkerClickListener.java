/*
 * Zooms the map when a cluster marker is clicked. It looks up the cluster the presenter stored for
 * the clicked marker and reaches the map through the callback's owning fragment. It then animates
 * the map to the bounds of every station in that cluster.
 */
package app.map.station;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLngBounds;

import app.map.ClusterItem;
import app.map.callback.ClusterClickCallback;
import app.pile.ui.MapFragment;
import app.pile.ui.StationRefreshCallback;

import java.util.Collection;

public class ClusterMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final MapPresenter presenter;

    public ClusterMarkerClickListener(MapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Without a callback the click is not consumed and false is returned. Otherwise it returns
        // true, even when no zoom runs.
        ClusterClickCallback mapCallback = presenter.mapCallback;
        if (mapCallback != null) {
            ClusterItem cluster = (ClusterItem) presenter.clusters.get(marker);
            // The callback must be a StationRefreshCallback, or this cast throws
            // ClassCastException.
            MapFragment fragment = ((StationRefreshCallback) mapCallback).owner;
            // Zoom the map to fit every station in the clicked cluster
            if (fragment.baiduMap != null && cluster.getItems().size() > 0) {
                // The bounds are grown to include each item's position, so a single-station
                // cluster gives bounds around just that one point.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (StationItem item : (Collection<StationItem>) cluster.getItems()) {
                    builder.include(item.getPosition());
                }
                fragment.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
            }
            return true;
        }
        return false;
    }
}
