package app.pile.ui;

import android.view.View;

import com.ralvolor.mvp.model.PublicStationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class OrderItemClickListener implements OnItemClickListener {
    public final OrderListFragment fragment;

    public OrderItemClickListener(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's backing list, so it must match the rows shown; latitude
        // and longitude are passed on unchanged.
        this.fragment.start(StationDetailFragment.newInstance((PublicStationBean) this.fragment.adapter.getData().get(position), this.fragment.latitude, this.fragment.longitude));
    }
}
