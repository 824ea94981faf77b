/*
 * Stores map items in Items behind itemsLock. Whenever the map finishes a status change, it
 * clusters them for the new zoom under the read lock and hands the result to its own MapPresenter.
 * Writers take the write lock around each change.
 */
package app.map.cluster;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

import app.map.ClusterItem;
import app.map.MapData;
import app.map.MarkerHandler;
import app.map.station.MapPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Holds the map's items and, after each map status change, groups those within 100 screen pixels of
 * each other at the current zoom into clusters for the presenter to draw.
 */
public class StationRepository<T extends MapData> implements BaiduMap.OnMapStatusChangeListener {
    public final BaiduMap map;
    public final MapPresenter<T> presenter;
    public final ReentrantReadWriteLock itemsLock = new ReentrantReadWriteLock();
    public final Items<T> items = new Items<>();

    public StationRepository(Context context, BaiduMap map, MarkerHandler markerHandler) {
        this.map = map;
        this.presenter = new MapPresenter<>(context, markerHandler);
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        itemsLock.readLock().lock();
        try {
            // Redrawing happens under the read lock, so writers wait until this zoom's markers are
            // in place.
            presenter.onClustersChanged(items.getClusters(status.zoom));
        } finally {
            itemsLock.readLock().unlock();
        }
    }

    public static class Items<T extends MapData> {
        public final List<T> list = new ArrayList<>();

        public void addItem(T item) {
            list.add(item);
        }

        public void clearItems() {
            list.clear();
        }

        public Set<ClusterItem<T>> getClusters(float zoom) {
            // Degrees covered by 50 pixels when 256 pixels span 360 degrees at zoom 0, so each
            // cluster is a square about 100 pixels wide; at zoom 13, 18000 / 2097152 ≈ 0.0086
            // degrees.
            double half = 50 * 360 / (256 * Math.pow(2, zoom));
            Set<ClusterItem<T>> clusters = new LinkedHashSet<>();
            Set<T> taken = new HashSet<>();
            for (T item : list) {
                // Items already placed in a cluster are skipped, as is a second item equal to one
                // already seen.
                if (!taken.add(item)) continue;
                ClusterItem<T> cluster = new ClusterItem<>(item.getPosition());
                cluster.items.add(item);
                // Membership is measured from the first item's position, not a running centre, so
                // a cluster never drifts.
                for (T other : list) {
                    if (!taken.contains(other)
                            && Math.abs(other.getPosition().latitude - cluster.position.latitude) <= half
                            && Math.abs(other.getPosition().longitude - cluster.position.longitude) <= half) {
                        taken.add(other);
                        cluster.items.add(other);
                    }
                }
                clusters.add(cluster);
            }
            return clusters;
        }
    }
}
