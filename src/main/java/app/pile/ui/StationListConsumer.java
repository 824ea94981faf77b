package app.pile.ui;

import android.widget.TextView;

import com.ralvolor.mvp.model.PublicStationBean;

import reactive.functions.ValueConsumer;

import java.util.List;

/**
 * Receives the station list, replaces the adapter contents and ends the load-more state.
 */
public final class StationListConsumer implements ValueConsumer {
    public final OrderListFragment presenter;

    public StationListConsumer(OrderListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        OrderListFragment presenter = this.presenter;
        List list = (List) obj;
        presenter.dismissLoading();
        presenter.stations = list;
        presenter.adapter.setList(list);
        List<PublicStationBean> stations = presenter.stations;
        TextView emptyText = presenter.binding.tvEmpty;
        // The empty text is shown for a null or empty list and is otherwise GONE.
        if (stations == null || stations.size() == 0) {
            emptyText.setVisibility(0);
        } else {
            emptyText.setVisibility(8);
        }
        presenter.adapter.setEmptyView(presenter.emptyView);
        presenter.adapter.loadMoreModule.loadMoreComplete();
    }
}
