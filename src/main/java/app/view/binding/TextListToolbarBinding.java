/*
 * Binds an already inflated layout rooted in a LinearLayoutCompat to fields for six TextViews and
 * a toolbar. bind looks each child up by id and passes them to the constructor, which stores every
 * argument in a final field in the same order.
 */
package app.view.binding;

import com.example.zdj.R;

public final class TextListToolbarBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView statusView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView moreView;

    public TextListToolbarBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            android.widget.TextView title,
            android.widget.TextView subtitle,
            android.widget.TextView dateText,
            android.widget.TextView priceText,
            android.widget.TextView statusText,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView more) {
        this.rootLayout = rootView;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.dateView = dateText;
        this.priceView = priceText;
        this.statusView = statusText;
        this.toolbar = toolbar;
        this.moreView = more;
    }

    public static TextListToolbarBinding bind(android.view.View v) {
        // The cast needs the root to be a LinearLayoutCompat, or ClassCastException is thrown.
        // Through this call titleView is R.id.change_name, subtitleView R.id.charge_record,
        // dateView R.id.help_service, priceView R.id.unbind_pile, statusView R.id.bottom_text and
        // moreView R.id.tv1. A missing id leaves that field null.
        return new TextListToolbarBinding((androidx.appcompat.widget.LinearLayoutCompat) v, v.findViewById(R.id.change_name),
                v.findViewById(R.id.charge_record), v.findViewById(R.id.help_service), v.findViewById(R.id.unbind_pile),
                v.findViewById(R.id.bottom_text), v.findViewById(R.id.toolBar), v.findViewById(R.id.tv1));
    }
}
