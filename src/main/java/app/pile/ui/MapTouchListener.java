/*
 * Routes every touch on its view to the detail fragment's handleDegreeTouch, together with that
 * fragment's degree10Text.
 */
package app.pile.ui;

import android.view.MotionEvent;
import android.view.View;

// 把触摸事件交给详情页处理，并消费该事件
public final class MapTouchListener implements View.OnTouchListener {
    public final PublicPileDetailFragment owner;

    public MapTouchListener(PublicPileDetailFragment owner) {
        this.owner = owner;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.owner.handleDegreeTouch(event, this.owner.degree10Text);
        // Returning true consumes the event, so the view's own touch handling never receives it.
        return true;
    }
}
