package app.pile.ui;

import android.view.View;

import com.ralvolor.mvp.model.PublicStationBean;

import d.a.a.a.a.a;
import d.a.a.a.a.l.b;

public final class OrderItemClickListener implements b {
    public final OrderListFragment fragment;

    public OrderItemClickListener(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public final void a(a adapter, View view, int position) {
        // position indexes the adapter's backing list, so it must match the rows shown; latitude
        // and longitude are passed on unchanged.
        this.fragment.start(StationDetailFragment.newInstance((PublicStationBean) this.fragment.adapter.d_4.get(position), this.fragment.latitude, this.fragment.longitude));
    }
}
