/*
 * Turns clusters into markers through MarkerHandler, wiping all markers first on every call. A
 * cluster of several items gets one badge marker showing its size, recorded in clusters. A cluster
 * of one gets a pile_point marker at the item's position, recorded in markerManager.markers.
 * clusterListener and pileListener are made once per presenter and reused for every marker.
 */
package app.map.station;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.example.zdj.R;
import com.ralvolor.mvp.clusterutil.ui.RotationLayout;

import app.map.ClusterItem;
import app.map.MapData;
import app.map.MarkerHandler;
import app.map.callback.ClusterClickCallback;
import app.map.callback.MarkerClickCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Draws the clusters: one marker with the count for a cluster of several items, a pile marker for a
 * single item. Taps go to ClusterMarkerClickListener and PileMarkerClickListener.
 */
public class MapPresenter<T extends MapData> {
    public final Context context;
    public final MarkerHandler markerManager;
    public MarkerClickCallback<T> callback;
    public ClusterClickCallback<T> mapCallback;
    public final Map<Marker, ClusterItem<T>> clusters = new HashMap<>();
    public final ClusterMarkerClickListener clusterListener = new ClusterMarkerClickListener(this);
    public final PileMarkerClickListener pileListener = new PileMarkerClickListener(this);

    public MapPresenter(Context context, MarkerHandler markerManager) {
        this.context = context;
        this.markerManager = markerManager;
    }

    public void onClustersChanged(Set<ClusterItem<T>> newClusters) {
        // Clearing first removes the previous zoom's markers and also empties
        // markerManager.markers.
        markerManager.clear();
        clusters.clear();
        for (ClusterItem<T> cluster : newClusters) {
            // A single-item cluster takes the else branch; an empty one would add nothing there.
            if (cluster.getItems().size() > 1) {
                // A fresh view tree is built per cluster; fromView renders it into the marker
                // bitmap.
                RotationLayout icon = new RotationLayout(context, null);
                TextView count = new TextView(context);
                count.setText(String.valueOf(cluster.getItems().size()));
                count.setTextColor(Color.WHITE);
                count.setGravity(Gravity.CENTER);
                count.setBackgroundResource(R.drawable.pile_point);
                icon.addView(count);
                // The badge sits at the first item's position, which is the cluster's position.
                clusters.put(markerManager.add(cluster.getPosition(), BitmapDescriptorFactory.fromView(icon), clusterListener), cluster);
            } else {
                for (T item : cluster.getItems()) {
                    Marker marker = markerManager.add(item.getPosition(), BitmapDescriptorFactory.fromResource(R.drawable.pile_point), pileListener);
                    markerManager.markers.put(marker, item);
                }
            }
        }
    }
}
