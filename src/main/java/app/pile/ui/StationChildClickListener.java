/*
 * Handles child-view clicks in StationListFragment's station list. Only the navi view reacts, and
 * it starts navigation from the fragment's stored position to the clicked station.
 */
package app.pile.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;

import java.util.Objects;

public final class StationChildClickListener implements OnItemChildClickListener {
	public final StationListFragment fragment;

	@Override
	public final void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int i) {
		StationListFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		if (view.getId() == R.id.navi) {
			// The adapter position indexes the adapter's current data. The origin is the
			// fragment's lon/lat, and the destination is the station's lon, lat and address.
			PublicStationBean publicStationBean = (PublicStationBean) fragment.stationAdapter.getData().get(i);
			fragment.startNavigartion(fragment.lon, fragment.lat, publicStationBean.getlon(), publicStationBean.getlat(), publicStationBean.getStationAddr());
		}
	}

	public StationChildClickListener(StationListFragment stationListFragment) {
		this.fragment = stationListFragment;
	}
}
