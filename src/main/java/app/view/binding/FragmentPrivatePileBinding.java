/*
 * Holds the private-pile list screen's root, bottom text, recycler view, pull-to-refresh layout
 * and toolbar as final fields, filled from views passed to the constructor.
 */
package app.view.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_private_pile.
 */
public final class FragmentPrivatePileBinding {
    public final ConstraintLayout root;
    public final TextView bottomText;
    public final RecyclerView recyclerView;
    /**
     * The SmartRefreshLayout from the refresh library; it sits in the fourth constructor slot,
     * between the recycler view and the toolbar.
     */
    public final SmartRefreshLayout refresh;
    public final Toolbar toolBar;

    public FragmentPrivatePileBinding(ConstraintLayout root, TextView bottomText, RecyclerView recyclerView,
                                      SmartRefreshLayout refresh, Toolbar toolBar) {
        this.root = root;
        this.bottomText = bottomText;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.toolBar = toolBar;
    }
}
