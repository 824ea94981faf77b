/*
 * Result handler for one page of StationListFragment's paged station query; it also decides
 * whether load-more stays enabled and advances pageNum.
 */
package app.pile.ui;

import com.ralvolor.mvp.model.PublicStationBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Applies one page of stations. Page 0 replaces the adapter data, and later pages are appended.
 */
public final class StationPageConsumer implements Consumer {
	public final StationListFragment fragment;

	@Override
	public final void accept(Object obj) {
		StationListFragment fragment = this.fragment;
		List<PublicStationBean> list = (List)obj;
		fragment.dismissLoading();
		fragment.refreshState();
		// stationList keeps only this page, not every row the adapter shows.
		fragment.stationList = list;
		if (fragment.pageNum == 0) {
			fragment.stationAdapter.setNewInstance(list);
		} else {
			fragment.stationAdapter.addData(list);
		}
		// A full page of 10, the pageSize in loadStations, may mean more stations exist, so
		// pageNum advances. A shorter page does not advance it.
		if (list.size() >= 10) {
			// For example, 10 rows on page 0 set pageNum to 1 and keep load-more on; 7 rows leave
			// pageNum alone and turn load-more off.
			fragment.pageNum++;
			fragment.binding.refreshLayout.setEnableLoadMore(true);
		} else {
			fragment.binding.refreshLayout.setEnableLoadMore(false);
		}
		fragment.stationAdapter.notifyDataSetChanged();
	}

	public StationPageConsumer(StationListFragment fragment) {
		this.fragment = fragment;
	}
}
