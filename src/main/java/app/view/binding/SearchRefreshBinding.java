/*
 * Holds the views of a screen with an EditText, a RecyclerView, a SmartRefreshLayout, a toolbar
 * and three ImageViews. The constructor stores every argument in its own final field, in argument
 * order.
 */
package app.view.binding;

public final class SearchRefreshBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView imageOne;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.EditText searchEdit;
    public final android.widget.ImageView imageTwo;
    public final android.widget.ImageView imageThree;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public SearchRefreshBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.ImageView top,
            androidx.recyclerview.widget.RecyclerView list,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
            android.widget.EditText search,
            android.widget.ImageView img2,
            android.widget.ImageView delete,
            androidx.appcompat.widget.Toolbar bar) {
        this.rootLayout = rootView;
        // imageOne takes top, imageTwo takes img2 and imageThree takes delete, so among the
        // ImageViews the numbering matches argument order.
        this.imageOne = top;
        this.recyclerView = list;
        this.refreshLayout = refresh;
        this.searchEdit = search;
        this.imageTwo = img2;
        this.imageThree = delete;
        this.toolbar = bar;
    }
}
