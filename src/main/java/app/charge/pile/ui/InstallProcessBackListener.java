/*
 * Back-button listener for InstallProcessFragment; the page reference is its only state, and no
 * fragment result is set before the pop.
 */
package app.charge.pile.ui;

import android.view.View;

public final class InstallProcessBackListener implements View.OnClickListener {
    public final InstallProcessFragment navigator;

    @Override
    public final void onClick(View view) {
        // Any click pops the current page from the navigator.
        navigator.pop();
    }

    public InstallProcessBackListener(InstallProcessFragment navigator) {
        this.navigator = navigator;
    }
}
