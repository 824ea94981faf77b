/*
 * Callback that ignores the status it receives and tells the charge pile fragment to apply
 * setChargeNowOff to the text view given at construction.
 */
package app.charge.pile.ui;

import android.widget.TextView;

public final class PileSettingTextCallback implements d.f.c.b {
    public final ChargePileFragment fragment;
    public final TextView textView;

    public PileSettingTextCallback(ChargePileFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public final void a(int status) {
        fragment.setChargeNowOff(textView);
    }

}
