package app.map.callback;

import app.map.MapData;

/**
 * Receiver of taps on cluster markers; ClusterMarkerClickListener acts for it.
 */
public interface ClusterClickCallback<T extends MapData> {
}
