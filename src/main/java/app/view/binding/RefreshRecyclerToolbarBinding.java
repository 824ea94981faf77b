/*
 * Inflates a layout with a toolbar, a SmartRefreshLayout, a RecyclerView and three TextViews, and
 * keeps its views as final fields. inflate builds the view tree from R.layout.private_record
 * without a parent, looks up each child by id and passes the results to the constructor. getRoot
 * hands back the top view for the caller to attach or set as content.
 */
package app.view.binding;

import com.example.zdj.R;

public final class RefreshRecyclerToolbarBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView actionView;

    public RefreshRecyclerToolbarBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView barTitle,
            android.widget.TextView barSubtitle,
            androidx.recyclerview.widget.RecyclerView list,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView action) {
        this.rootLayout = rootView;
        this.titleView = barTitle;
        this.subtitleView = barSubtitle;
        this.recyclerView = list;
        this.refreshLayout = refresh;
        this.toolbar = toolbar;
        this.actionView = action;
    }

    public static RefreshRecyclerToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element are not turned into
        // LayoutParams, and the view comes back unattached.
        android.view.View v = inflater.inflate(R.layout.private_record, null, false);
        // titleView comes from R.id.month, subtitleView from R.id.current_charge and actionView
        // from R.id.total_charge; a cast failure on the root or any child throws
        // ClassCastException here.
        return new RefreshRecyclerToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) v, v.findViewById(R.id.month),
                v.findViewById(R.id.current_charge), v.findViewById(R.id.recyclerView), v.findViewById(R.id.refresh),
                v.findViewById(R.id.toolBar), v.findViewById(R.id.total_charge));
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }
}
