/*
 * Click listener built around one PileSettingFragment, which it keeps in a final field and closes
 * on every tap.
 */
package app.charge.pile.ui;

import android.view.View;

public final class PileSettingBackListener implements View.OnClickListener {
    public final PileSettingFragment fragment;

    @Override
    public final void onClick(View view) {
        // Pops the settings page without setting a result.
        this.fragment.pop();
    }

    public PileSettingBackListener(PileSettingFragment pileSettingFragment) {
        this.fragment = pileSettingFragment;
    }
}
