package app.pile.ui;

import android.view.View;

import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;

import recycleradapter.ItemAdapter;
import recycleradapter.listener.OnChildClickListener;

/**
 * Only taps on the navi child start navigation. The route runs from the stored current position to
 * the station at this adapter position.
 */
public final class NavigationClickListener implements OnChildClickListener {
    public final OrderListFragment presenter;

    public NavigationClickListener(OrderListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChildClick(ItemAdapter adapter, View view, int position) {
        OrderListFragment presenter = this.presenter;
        if (view.getId() == R.id.navi) {
            PublicStationBean bean = presenter.adapter.data.get(position);
            presenter.startNavigartion(presenter.myLon, presenter.myLat, bean.getlon(), bean.getlat(), bean.getStationAddr());
        }
    }
}
