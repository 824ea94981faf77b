/*
 * Pops the PrivateChargeRecordFragment it was built with on any click, whatever view was clicked.
 */
package app.charge.pile.ui;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PrivateChargeRecordFragment owner;

    @Override
    public final void onClick(View view) {
        owner.pop();
    }

    public BackClickListener(PrivateChargeRecordFragment fragment) {
        this.owner = fragment;
    }
}
