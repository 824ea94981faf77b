/*
 * Holds direct references to the views of one already inflated layout, so callers reach them
 * through fields instead of repeated lookups. bind takes the root, looks each child up once by id
 * and hands the results to the constructor, which keeps five of them in final fields. getRoot
 * returns the root so it can be used as a content view or a list item.
 */
package app.view.binding;

import com.example.zdj.R;

public final class CheckableItemBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView arrowImage;
    public final android.widget.TextView labelView;

    public CheckableItemBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.CheckBox checkbox,
            android.widget.FrameLayout content,
            android.widget.ImageView icon,
            android.widget.ImageView arrow,
            android.widget.TextView title,
            android.widget.TextView meta,
            android.widget.TextView price,
            android.widget.TextView description) {
        this.rootLayout = rootView;
        this.checkBox = checkbox;
        this.iconImage = icon;
        this.arrowImage = arrow;
        // labelView is filled from the last argument, so through bind it holds the
        // R.id.tv_agreement view.
        this.labelView = description;
    }

    public static CheckableItemBinding bind(android.view.View v) {
        return new CheckableItemBinding((androidx.constraintlayout.widget.ConstraintLayout) v, v.findViewById(R.id.checkbox),
                v.findViewById(R.id.fl_container), v.findViewById(R.id.iv_car), v.findViewById(R.id.iv_back), null, null, null,
                v.findViewById(R.id.tv_agreement));
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }
}
