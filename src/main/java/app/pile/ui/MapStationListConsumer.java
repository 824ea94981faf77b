/*
 * Rebuilds MapFragment's StationRepository items from a freshly loaded station list, one
 * StationItem per PublicStationBean in list order, then moves the map. Markers are not drawn here;
 * they come from the repository's map status handler.
 */
package app.pile.ui;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.ralvolor.mvp.model.PublicStationBean;

import app.map.cluster.StationRepository;
import app.map.station.StationItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

// 站点列表数据回调，重新填充 StationRepository 并移动地图到当前位置
public final class MapStationListConsumer implements Consumer {
   public final MapFragment mapFragment;


    public MapStationListConsumer(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    /**
     * Replaces every map item with the received stations, then recenters on the device position at
     * zoom 13.
     */
    @Override
    public final void accept(Object obj) {
        MapFragment fragment = this.mapFragment;
        // A null list passes this cast and then throws at it.size().
        List it = (List) obj;

        // 关闭加载指示器
        fragment.dismissLoading();

        StationRepository repository = fragment.stationRepository;
        // Clearing runs under the write lock so readers never see a half-cleared item set.
        repository.itemsLock.writeLock().lock();
        try {
            repository.items.clearItems();
        } finally {
            repository.itemsLock.writeLock().unlock();
        }
        for (int i = 0; i <it.size(); i++) {
            // The repository field is read again on each pass; it is the same object as above
            // unless the fragment reassigns it.
            StationRepository repository2 = fragment.stationRepository;
            // Each element must be a PublicStationBean, or the cast throws partway through,
            // leaving the items refilled only up to that point.
            StationItem item = new StationItem((PublicStationBean) it.get(i));
            // Each add takes the lock on its own, so readers may see a partly refilled set between
            // adds.
            repository2.itemsLock.writeLock().lock();
            try {
                repository2.items.addItem(item);
            } finally {
                repository2.itemsLock.writeLock().unlock();
            }
        }
        // Centers on the stored device coordinates, not on a station; an empty list still moves
        // the map.
        fragment.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(fragment.latitude, fragment.longitude), 13.0f));
    }
}
