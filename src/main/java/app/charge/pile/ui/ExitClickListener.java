/*
 * Pops the BindPrivatePileFragment it holds on any click, whatever view was clicked.
 */
package app.charge.pile.ui;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final BindPrivatePileFragment owner;

    @Override
    public final void onClick(View view) {
        owner.pop();
    }

    public ExitClickListener(BindPrivatePileFragment fragment) {
        this.owner = fragment;
    }
}
