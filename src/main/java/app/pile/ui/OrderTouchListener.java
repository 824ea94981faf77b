/*
 * Forwards every touch on its view to handleDegreeTouch, always with degree15Text, and returns
 * true so the touch counts as consumed.
 */
package app.pile.ui;

import android.view.MotionEvent;
import android.view.View;

public final class OrderTouchListener implements View.OnTouchListener {
    public final PublicPileDetailFragment fragment;

    public OrderTouchListener(PublicPileDetailFragment publicPileDetailFragment) {
        this.fragment = publicPileDetailFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.handleDegreeTouch(motionEvent, this.fragment.degree15Text);
        return true;
    }
}
