/*
 * Flips the fragment's isChargeNow flag on each click and restyles the held TextView to match. It
 * uses circle_theme text with one background colour when the flag is on, and grey_ad text with
 * another background when it is off.
 */
package app.charge.pile.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.zdj.R;

public final class ToggleTextClickListener implements View.OnClickListener {
    public final ChargePileFragment owner;
    public final TextView view;

    @Override
    public final void onClick(View view) {
        ChargePileFragment fragment = owner;
        TextView bubbleContentTxt = this.view;
        // The flag flips before the colours are chosen, so they reflect the new value.
        fragment.isChargeNow = !fragment.isChargeNow;
        bubbleContentTxt.setTextColor(fragment.getResources().getColor(fragment.isChargeNow ? R.color.circle_theme : R.color.grey_ad));
        bubbleContentTxt.setBackgroundColor(Color.parseColor(fragment.isChargeNow ? "#FFEEF8F8" : "#FFF5F5F5"));
    }

    public ToggleTextClickListener(ChargePileFragment fragment, TextView textView) {
        this.owner = fragment;
        this.view = textView;
    }
}
