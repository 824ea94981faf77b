/*
 * Click listener that closes ChooseProcessFragment by calling its pop method, without setting any
 * fragment result.
 */
package app.charge.pile.ui;

import android.view.View;

public final class PileListBackListener implements View.OnClickListener {
    public final ChooseProcessFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.pop();
    }

    public PileListBackListener(ChooseProcessFragment fragment) {
        this.fragment = fragment;
    }
}
