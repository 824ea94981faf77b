/*
 * Keeps the root, two TextViews and a toolbar of one layout in final fields, taken from six
 * already found views passed to the constructor.
 */
package app.view.binding;

public final class ToolbarHeaderBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarHeaderBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.ImageView img1,
            android.widget.TextView layout,
            android.widget.TextView text,
            android.widget.TextView bar,
            androidx.appcompat.widget.Toolbar header) {
        this.rootLayout = rootView;
        // titleView takes text and subtitleView takes bar, the fourth and fifth arguments.
        this.titleView = text;
        this.subtitleView = bar;
        this.toolbar = header;
    }
}
