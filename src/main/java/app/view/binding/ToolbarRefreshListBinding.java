/*
 * Holds the views of a layout rooted in a LinearLayoutCompat: six TextViews, a RecyclerView, a
 * SmartRefreshLayout and a toolbar, all passed to the constructor already found and kept in final
 * fields. Field names and parameter names differ, so which view ends up in which field can only be
 * read from the assignments.
 */
package app.view.binding;

public final class ToolbarRefreshListBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final android.widget.TextView titleView;
    public final android.widget.TextView pileTypeText;
    public final android.widget.TextView counterView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView totalElecText;
    public final android.widget.TextView serviceDayText;
    public final android.widget.TextView monthChargeText;

    public ToolbarRefreshListBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            android.widget.TextView nav,
            android.widget.TextView headerTitle,
            android.widget.ImageView layoutImage,
            android.widget.TextView headerSubtitle,
            android.widget.TextView body,
            androidx.recyclerview.widget.RecyclerView list,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView header,
            android.widget.TextView action,
            android.widget.TextView badge,
            android.widget.TextView footer) {
        this.rootLayout = rootView;
        // titleView takes headerTitle, the third argument, and pileTypeText takes headerSubtitle,
        // the fifth.
        this.titleView = headerTitle;
        this.pileTypeText = headerSubtitle;
        // counterView takes body, and serviceDayText below takes badge.
        this.counterView = body;
        this.recyclerView = list;
        this.refreshLayout = refresh;
        this.toolbar = toolbar;
        // totalElecText takes action, the eleventh argument, not header just before it;
        // monthChargeText takes footer, the last.
        this.totalElecText = action;
        this.serviceDayText = badge;
        this.monthChargeText = footer;
    }
}
