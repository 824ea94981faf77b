package app.pile.ui;

import i.a.a.e.b;

import java.util.List;

public final class OrderListConsumer implements b {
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
