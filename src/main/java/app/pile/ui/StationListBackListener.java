/*
 * Click listener that pops the StationListFragment it was given, with no result set first.
 */
package app.pile.ui;

import android.view.View;

public final class StationListBackListener implements View.OnClickListener {
	
	public final StationListFragment fragment;
	
	@Override
    public final void onClick(View v) {
		StationListFragment object = this.fragment;
		object.pop();
	}
	
	public StationListBackListener(StationListFragment track) {
		this.fragment = track;
	}
}
