package app.pile.ui;

import android.view.View;

import com.ralvolor.mvp.model.PublicStationBean;

import d.a.a.a.a.a;
import d.a.a.a.a.l.b;

// 站点列表项点击事件，切换站点并重新加载详情
public final class StationItemClickListener implements b {

    public final StationDetailFragment detail;

    public StationItemClickListener(StationDetailFragment detail) {
        this.detail = detail;
    }

    /**
     * Order matters: store the tapped station, mark it on the map, then reload details
     * for that station.
     */
    @Override
    public final void a(a adapter, View view, int i) {
        this.detail.station = (PublicStationBean) this.detail.nearbyAdapter.d_4.get(i);
        this.detail.showStationOnMap();
        this.detail.doBusiness();
    }
}
