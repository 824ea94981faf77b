/*
 * Forwards every touch on its view to PublicPileDetailFragment.handleDegreeTouch along with
 * degree20Text, returning true so the view keeps receiving the move and up events of each gesture.
 */
package app.pile.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ResizeTouchListener implements View.OnTouchListener {
	
	public final PublicPileDetailFragment target;
	
	@Override 
    public final boolean onTouch(View v, MotionEvent event) {
		PublicPileDetailFragment object = this.target;
		object.handleDegreeTouch(event, object.degree20Text);
		return true;
	}
	
	public ResizeTouchListener(PublicPileDetailFragment target) {
		this.target = target;
	}
}
