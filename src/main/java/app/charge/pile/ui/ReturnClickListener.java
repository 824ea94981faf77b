/*
 * Pops the PrivatePileFragment it holds on any click, whatever view was clicked.
 */
package app.charge.pile.ui;

import android.view.View;

public final class ReturnClickListener implements View.OnClickListener {
    public final PrivatePileFragment owner;

    @Override
    public final void onClick(View view) {
        owner.pop();
    }

    public ReturnClickListener(PrivatePileFragment pileFragment) {
        this.owner = pileFragment;
    }
}
