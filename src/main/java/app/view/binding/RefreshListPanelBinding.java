/*
 * Holds the views of a list panel, a RecyclerView, a SmartRefreshLayout, a toolbar and three
 * TextViews. They are all passed in already found and kept unchanged for the holder's use.
 */
package app.view.binding;

public final class RefreshListPanelBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView actionView;

    public RefreshListPanelBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.recyclerview.widget.RecyclerView content,
            com.scwang.smart.refresh.layout.SmartRefreshLayout layoutRoot,
            androidx.appcompat.widget.Toolbar toolChoose,
            android.widget.TextView title,
            android.widget.TextView headerTwo,
            android.widget.TextView action) {
        this.rootLayout = rootView;
        this.recyclerView = content;
        // refreshLayout is the SmartRefreshLayout argument named layoutRoot; rootLayout, not this
        // field, is the ConstraintLayout at the top.
        this.refreshLayout = layoutRoot;
        this.toolbar = toolChoose;
        this.titleView = title;
        this.subtitleView = headerTwo;
        this.actionView = action;
    }
}
