/*
 * Holds the map screen's root, bottom sheet container, navigation button, map view and toolbar as
 * final fields, passed positionally to the constructor.
 */
package app.view.binding;

public final class MapLayoutBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.FrameLayout bottomSheet;
    public final android.widget.ImageButton btnNav;
    public final com.baidu.mapapi.map.TextureMapView map;
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * Arguments are taken in the order rootView, bottomSheet, btnNav, llLeft, map and toolBar. The
     * exposed fields keep their names, except that rootView becomes rootLayout.
     */
    public MapLayoutBinding(
            android.widget.LinearLayout rootView,
            android.widget.FrameLayout bottomSheet,
            android.widget.ImageButton btnNav,
            android.widget.LinearLayout llLeft,
            com.baidu.mapapi.map.TextureMapView map,
            androidx.appcompat.widget.Toolbar toolBar) {
        this.rootLayout = rootView;
        this.bottomSheet = bottomSheet;
        this.btnNav = btnNav;
        this.map = map;
        this.toolBar = toolBar;
    }
}
