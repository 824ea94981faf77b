/*
 * Toolbar navigation listener for CheckProcessFragment that calls pop, closing the screen without
 * setting any fragment result.
 */
package app.charge.pile.ui;

import android.view.View;

public final class CheckProcessBackListener implements View.OnClickListener {
    public final CheckProcessFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.pop();
    }

    public CheckProcessBackListener(CheckProcessFragment fragment) {
        this.fragment = fragment;
    }
}
