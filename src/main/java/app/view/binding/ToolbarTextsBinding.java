/*
 * Keeps the root, two TextViews and a toolbar of one layout in final fields, set once from views
 * the caller has already found.
 */
package app.view.binding;

public final class ToolbarTextsBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarTextsBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView headerTwo,
            android.widget.TextView headerTitle,
            android.widget.TextView headerOne,
            androidx.appcompat.widget.Toolbar toolbar) {
        this.rootLayout = rootView;
        // titleView takes headerTitle, the third argument, and subtitleView takes headerOne, the
        // fourth.
        this.titleView = headerTitle;
        this.subtitleView = headerOne;
        this.toolbar = toolbar;
    }
}
