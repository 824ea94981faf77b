package app.pile.ui;

import android.view.View;

import com.ralvolor.mvp.model.PublicStationBean;

/**
 * Opens the detail page of the tapped row and passes the user's lat/lon on for the detail request
 * and for navigation.
 */
public final class StationListItemClickListener implements d.a.a.a.a.l.b {
	public final StationListFragment fragment;

	@Override
	public final void a(d.a.a.a.a.a baseAdapter, View view, int i) {
		StationListFragment fragment = this.fragment;
		fragment.start(StationDetailFragment.newInstance((PublicStationBean) fragment.stationAdapter.d_4.get(i), fragment.lat, fragment.lon));
	}

	public StationListItemClickListener(StationListFragment stationListFragment) {
		this.fragment = stationListFragment;
	}
}
