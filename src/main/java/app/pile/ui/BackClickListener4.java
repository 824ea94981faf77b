package app.pile.ui;

import android.view.View;

public final class BackClickListener4 implements View.OnClickListener {
	
	public final StationListFragment fragment;
	
	@Override
    public final void onClick(View v) {
		StationListFragment object = this.fragment;
		object.pop();
	}
	
	public BackClickListener4(StationListFragment track) {
		this.fragment = track;
	}
}
