/*
 * Implements a(int) by ignoring its argument and passing the held TextView to
 * ChargePileFragment.setTypeUnselected.
 */
package app.charge.pile.ui;

import android.widget.TextView;

public final class RefreshCallback implements d.f.c.b {
    public final ChargePileFragment owner;
    public final TextView view;

    @Override
    public final void a(int i) {
        owner.setTypeUnselected(view);
    }

    public RefreshCallback(ChargePileFragment fragment, TextView textView) {
        this.owner = fragment;
        this.view = textView;
    }
}
