/*
 * Marker interface that ties a map item to a MapData type.
 */
package app.map.station;

import app.map.MapData;

public interface MapItem<T extends MapData> {
}
