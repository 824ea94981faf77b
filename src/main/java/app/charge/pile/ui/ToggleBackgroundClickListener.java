/*
 * Flips the fragment's isNormalChargeType flag on each click and restyles the held TextView to
 * match. It uses one background colour with circle_theme text when the flag is on, and another
 * background with grey_ad text when it is off.
 */
package app.charge.pile.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.zdj.R;

public final class ToggleBackgroundClickListener implements View.OnClickListener {
    public final ChargePileFragment owner;
    public final TextView view;

    @Override
    public final void onClick(View view) {
        ChargePileFragment fragment = owner;
        TextView bubblePopup = this.view;
        // The flag flips before styling, so the colours show the new state.
        fragment.isNormalChargeType = !fragment.isNormalChargeType;
        bubblePopup.setBackgroundColor(Color.parseColor(fragment.isNormalChargeType ? "#FFEEF8F8" : "#FFF5F5F5"));
        bubblePopup.setTextColor(fragment.getResources().getColor(fragment.isNormalChargeType ? R.color.circle_theme : R.color.grey_ad));
    }

    public ToggleBackgroundClickListener(ChargePileFragment fragment, TextView textView) {
        this.owner = fragment;
        this.view = textView;
    }
}
