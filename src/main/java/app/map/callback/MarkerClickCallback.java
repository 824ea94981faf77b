package app.map.callback;

import app.map.MapData;

/**
 * Receiver of taps on single-item markers; PileMarkerClickListener acts for it.
 */
public interface MarkerClickCallback<T extends MapData> {
}
