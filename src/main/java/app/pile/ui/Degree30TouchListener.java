/*
 * Routes every touch on the 30 preset to handleDegreeTouch and returns true, so the view's own
 * touch and click handling never runs for these events.
 */
package app.pile.ui;

import android.view.MotionEvent;
import android.view.View;

public final class Degree30TouchListener implements View.OnTouchListener {
    public final PublicPileDetailFragment fragment;

    public Degree30TouchListener(PublicPileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PublicPileDetailFragment fragment = this.fragment;
        fragment.handleDegreeTouch(motionEvent, fragment.degree30Text);
        return true;
    }
}
