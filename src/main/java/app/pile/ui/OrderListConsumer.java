package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class OrderListConsumer implements Consumer {
    public final OrderListFragment fragment;

    public OrderListConsumer(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        this.fragment.dismissLoading();
        // The result replaces stationList rather than being appended, and the same list is handed to
        // the adapter.
        this.fragment.stationList = list;
        this.fragment.adapter.setNewInstance(list);
    }
}
