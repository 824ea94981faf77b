/*
 * Holds direct references to the views of one screen: a CoordinatorLayout root, a JDAdverView, a
 * message icon, a RecyclerView and an XBanner. Callers use these fields instead of looking views
 * up. The constructor only stores the views it is given, and nothing here inflates or finds them.
 */
package app.view.binding;

public final class PublicPileBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.ralvolor.mvp.ui.customView.JDAdverView adverView;
    public final android.widget.ImageView ivMsg;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.stx.xhb.xbanner.XBanner xbanner;

    public PublicPileBinding(
            androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            com.ralvolor.mvp.ui.customView.JDAdverView adverView,
            androidx.coordinatorlayout.widget.CoordinatorLayout container,
            android.widget.ImageView ivMsg,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.stx.xhb.xbanner.XBanner xbanner) {
        this.rootLayout = rootView;
        this.adverView = adverView;
        this.ivMsg = ivMsg;
        this.recyclerView = recyclerView;
        this.xbanner = xbanner;
    }
}
