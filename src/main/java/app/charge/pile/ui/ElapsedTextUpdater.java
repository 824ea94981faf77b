/*
 * Keeps a fragment and a TextView so a callback taking an int can call setTypeUnselected on that
 * TextView; the int is ignored.
 */
package app.charge.pile.ui;

import android.widget.TextView;

public final class ElapsedTextUpdater implements d.f.c.b {
    public final ChargePileFragment fragment;
    public final TextView textView;

    @Override
    public final void a(int i) {
        fragment.setTypeUnselected(textView);
    }

    public ElapsedTextUpdater(ChargePileFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }
}
