package app.pile.ui;

import android.view.View;

import com.ralvolor.mvp.model.PublicStationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// 站点列表项点击事件，切换站点并重新加载详情
public final class StationItemClickListener implements OnItemClickListener {

    public final StationDetailFragment detail;

    public StationItemClickListener(StationDetailFragment detail) {
        this.detail = detail;
    }

    /**
     * Order matters: store the tapped station, mark it on the map, then reload details
     * for that station.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        this.detail.station = (PublicStationBean) this.detail.nearbyAdapter.getData().get(i);
        this.detail.showStationOnMap();
        this.detail.doBusiness();
    }
}
