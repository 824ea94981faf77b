/*
 * Handles child clicks in the station list. Only the navi child reacts: it takes the station at
 * the clicked position from the adapter and passes the fragment's longitude and latitude, followed
 * by the station's longitude, latitude and address, to startNavigartion.
 */
package app.pile.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;


public final class NavigationClickListener implements OnItemChildClickListener {
    public final OrderListFragment presenter;

    public NavigationClickListener(OrderListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListFragment presenter = this.presenter;
        if (view.getId() == R.id.navi) {
            PublicStationBean bean = (PublicStationBean) presenter.adapter.getData().get(position);
            presenter.startNavigartion(presenter.longitude, presenter.latitude, bean.getlon(), bean.getlat(), bean.getStationAddr());
        }
    }
}
