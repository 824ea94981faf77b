/*
 * Item-click handler for StationListFragment's adapter.
 */
package app.pile.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvolor.mvp.model.PublicStationBean;

/**
 * Opens the detail page of the tapped row and passes the user's lat/lon on for the detail request
 * and for navigation.
 */
public final class StationListItemClickListener implements OnItemClickListener {
	public final StationListFragment fragment;

	@Override
	public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
		StationListFragment fragment = this.fragment;
		// The bean comes from the adapter's data at tap time, not from stationList, which after
		// paging holds only the last loaded page; lat and lon are read as they stand at the tap.
		fragment.start(StationDetailFragment.newInstance((PublicStationBean) fragment.stationAdapter.getData().get(i), fragment.lat, fragment.lon));
	}

	public StationListItemClickListener(StationListFragment stationListFragment) {
		this.fragment = stationListFragment;
	}
}
