/*
 * Takes the list emitted by a station query for OrderListFragment. It first closes the loading
 * indicator, then stores the list in searchResults and the adapter. The empty-state text is shown
 * when the stored list is null or has no items and is removed with GONE otherwise.
 */
package app.pile.ui;

import android.widget.TextView;

import com.ralvolor.mvp.model.PublicStationBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Receives the search result, replaces the adapter contents and shows the empty text for none.
 */
public final class StationListConsumer implements Consumer {
    public final OrderListFragment presenter;

    public StationListConsumer(OrderListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        OrderListFragment presenter = this.presenter;
        List list = (List) obj;
        presenter.dismissLoading();
        presenter.searchResults = list;
        presenter.adapter.setNewInstance(list);
        List<PublicStationBean> stations = presenter.searchResults;
        TextView emptyText = presenter.binding.textView;
        if (stations == null || stations.size() == 0) {
            emptyText.setVisibility(0);
        } else {
            emptyText.setVisibility(8);
        }
    }
}
