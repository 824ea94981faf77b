/*
 * Holds the views of a screen with an EditText, a RecyclerView, a toolbar, three ImageViews and a
 * TextView. Each one is passed in already found and kept in a final field.
 */
package app.view.binding;

public final class SearchListBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView imageOne;
    public final android.widget.TextView textView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.EditText searchEdit;
    public final android.widget.ImageView imageTwo;
    public final android.widget.ImageView imageThree;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public SearchListBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.ImageView img1,
            android.widget.TextView text,
            androidx.recyclerview.widget.RecyclerView list,
            android.widget.EditText search,
            android.widget.ImageView img2,
            android.widget.ImageView clear,
            androidx.appcompat.widget.Toolbar toolbar) {
        this.rootLayout = rootView;
        this.imageOne = img1;
        this.textView = text;
        this.recyclerView = list;
        this.searchEdit = search;
        this.imageTwo = img2;
        // imageThree takes the argument named clear, the seventh, while imageOne and imageTwo take
        // img1 and img2.
        this.imageThree = clear;
        this.toolbar = toolbar;
    }
}
