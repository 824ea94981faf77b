/*
 * Pops the ChangePileNameFragment it was built with on any click, whatever view was clicked.
 */
package app.charge.pile.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ChangePileNameFragment owner;

    @Override
    public final void onClick(View view) {
        owner.pop();
    }

    public CloseClickListener(ChangePileNameFragment pileNameFragment) {
        this.owner = pileNameFragment;
    }
}
