/*
 * Pops the MapFragment it was built with each time the clicked view fires.
 */
package app.pile.ui;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final MapFragment host;

    public BackClickListener(MapFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.pop();
    }
}
