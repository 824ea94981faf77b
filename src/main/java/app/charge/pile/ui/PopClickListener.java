/*
 * Pops the PileSettingFragment it holds on any click, whatever view was clicked.
 */
package app.charge.pile.ui;

import android.view.View;

public final class PopClickListener implements View.OnClickListener {
    public final PileSettingFragment owner;

    @Override
    public final void onClick(View view) {
        owner.pop();
    }

    public PopClickListener(PileSettingFragment pileSettingFragment) {
        this.owner = pileSettingFragment;
    }
}
