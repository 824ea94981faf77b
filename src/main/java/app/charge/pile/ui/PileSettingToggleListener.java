/*
 * Click handler that asks the charge pile fragment to switch between two tabs, passing the two
 * layouts and two labels in constructor order.
 */
package app.charge.pile.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PileSettingToggleListener implements View.OnClickListener {
    public final ChargePileFragment fragment;
    public final LinearLayout firstLayout, secondLayout;
    public final TextView firstText, secondText;


    public PileSettingToggleListener(ChargePileFragment fragment, LinearLayout btn1, LinearLayout btn2, TextView txt1, TextView txt2) {
        this.fragment = fragment;
        firstLayout = btn1;
        secondLayout = btn2;
        firstText = txt1;
        secondText = txt2;
    }

    @Override
    public final void onClick(View click) {
        // This happens only while isTabSelected is true; otherwise the click does nothing.
        if (fragment.isTabSelected) {
            fragment.switchTab(firstLayout, secondLayout, firstText, secondText);
        }
    }
}
