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
        ChargePileFragment view2 = owner;
        TextView bubbleContentTxt = this.view;
        // The flag is flipped first and both colours follow the new value. True gives circle_theme
        // text on a tinted background; false gives grey.
        view2.isChargeNow = !view2.isChargeNow;
        bubbleContentTxt.setTextColor(view2.getResources().getColor(view2.isChargeNow ? R.color.circle_theme : R.color.grey_ad));
        bubbleContentTxt.setBackgroundColor(Color.parseColor(view2.isChargeNow ? "#FFEEF8F8" : "#FFF5F5F5"));
    }

    public ToggleTextClickListener(ChargePileFragment settingFragment, TextView textView) {
        this.owner = settingFragment;
        this.view = textView;
    }
}
