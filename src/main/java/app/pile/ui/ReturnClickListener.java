/*
 * Click listener that pops PileCodeFragment off the fragment stack, whichever view was clicked.
 */
package app.pile.ui;

import android.view.View;

public final class ReturnClickListener implements View.OnClickListener {
    public final PileCodeFragment owner;

    public ReturnClickListener(PileCodeFragment pileCodeFragment) {
        this.owner = pileCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.pop();
    }
}
