// Stand-in for the Baidu map SDK (not served): gesture and compass switches.
package com.baidu.mapapi.map;

public class UiSettings {
    public boolean compass = true, overlooking = true;

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public void setOverlookingGesturesEnabled(boolean enabled) { overlooking = enabled; }
}
