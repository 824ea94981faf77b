/*
 * Applies the nearby-stations response to StationDetailFragment: loading is dismissed first, and a
 * non-null list goes to nearbyAdapter without the station the page is showing.
 */
package app.pile.ui;

import com.ralvolor.mvp.model.PublicStationBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class NearbyStationListConsumer implements Consumer {
	
	public final StationDetailFragment fragment;
	
	/**
	 * Fills the nearby list, leaving out the station already on screen. It removes from the
	 * received list itself.
	 */
	@Override
    public final void accept(Object paramObject) {
        StationDetailFragment fragment = this.fragment;
        List<PublicStationBean> result = (List<PublicStationBean>)paramObject;
        fragment.dismissLoading();

        // A null result leaves the nearby adapter as it was.
        if (result != null) {

            // leave the station being shown out of the nearby list
            PublicStationBean selectedStation = null;
            // The match is only remembered inside the loop; removing there would throw
            // ConcurrentModificationException from the for-each iterator.
            for (PublicStationBean station : result) {
                // Matched by station number. Only the first match is removed, and a station with a
                // null number throws.
                if (station.getStationNo().equals(fragment.station.getStationNo())) {
                    selectedStation = station;
                    break;
                }
            }

            if (null != selectedStation) {
                // remove(Object) drops the first element equal to the match, which is that same
                // object unless the bean overrides equals.
                result.remove(selectedStation);
            }

            // The adapter receives the caller's list object after the removal.
            fragment.nearbyAdapter.setNewInstance(result);
            return;
        }
    }
	
	public NearbyStationListConsumer(StationDetailFragment track) {
		this.fragment = track;
	}
}
