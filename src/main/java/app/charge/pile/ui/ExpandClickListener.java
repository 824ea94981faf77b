/*
 * Asks ChargePileFragment to switch tabs using the four views captured at construction, but only
 * while the fragment's isTabSelected flag is false.
 */
package app.charge.pile.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ExpandClickListener implements View.OnClickListener {
    public final LinearLayout collapseLayout;
    public final TextView summaryView;
    public final TextView titleView;
    public final ChargePileFragment owner;
    public final LinearLayout expandLayout;

    @Override
    public final void onClick(View view) {
        ChargePileFragment privateChargeFragment = owner;
        LinearLayout expandLayout = this.expandLayout;
        LinearLayout collapseLayout = this.collapseLayout;
        TextView view2 = this.titleView;
        TextView textView = this.summaryView;
        // When isTabSelected is true, a click does nothing. This listener never changes the flag
        // itself.
        if (!privateChargeFragment.isTabSelected) {
            privateChargeFragment.switchTab(expandLayout, collapseLayout, view2, textView);
        }
    }

    /**
     * Order matters here: the first LinearLayout becomes expandLayout and the second
     * collapseLayout. The first TextView becomes titleView and the second summaryView, and all
     * four reach switchTab in that order.
     */
    public ExpandClickListener(ChargePileFragment privateChargeFragment, LinearLayout viewGroup, LinearLayout viewGroup2, TextView textView, TextView textView2) {
        this.owner = privateChargeFragment;
        this.expandLayout = viewGroup;
        this.collapseLayout = viewGroup2;
        this.titleView = textView;
        this.summaryView = textView2;
    }
}
