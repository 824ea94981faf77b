package app.pile.ui;

import android.view.View;

import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;


/**
 * Only taps on the navi child start navigation. The route runs from the stored current position to
 * the station at this adapter position.
 */
public final class NavigationClickListener implements d.a.a.a.a.l.a {
    public final OrderListFragment presenter;

    public NavigationClickListener(OrderListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(d.a.a.a.a.a adapter, View view, int position) {
        OrderListFragment presenter = this.presenter;
        if (view.getId() == R.id.navi) {
            PublicStationBean bean = (PublicStationBean) presenter.adapter.d_4.get(position);
            presenter.startNavigartion(presenter.longitude, presenter.latitude, bean.getlon(), bean.getlat(), bean.getStationAddr());
        }
    }
}
