/*
 * Routes every touch on the full-charge preset to handleDegreeTouch and consumes it; that preset,
 * when selected, makes the commit set chargeValue to null.
 */
package app.pile.ui;

import android.view.MotionEvent;
import android.view.View;

public final class DegreeAllTouchListener implements View.OnTouchListener {
    public final PublicPileDetailFragment fragment;

    public DegreeAllTouchListener(PublicPileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PublicPileDetailFragment fragment = this.fragment;
        fragment.handleDegreeTouch(motionEvent, fragment.degreeAllText);
        return true;
    }
}
