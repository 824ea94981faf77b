package app.station.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;

public class SiteAsideAdapter extends d.a.a.a.a.a {

    public SiteAsideAdapter() {
        super(R.layout.site_aside_adapter,null);
    }

    @Override
    public void s(BaseViewHolder holder, Object item) {
        // any other item type throws ClassCastException.
        PublicStationBean publicStationBean = (PublicStationBean) item;
        d.e.a.b.f(holder.getView(R.id.image))
                .m(publicStationBean.getImageUrl())
                .v((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.pile_name,publicStationBean.getStationName());
        holder.setText(R.id.address,publicStationBean.getStationAddr());
        // example: 15 gives "15分钟".
        holder.setText(R.id.time,publicStationBean.getPredictTime()+"分钟");
        // unlike the pile adapters, there is no "距离" prefix. Example: "2.3km".
        holder.setText(R.id.distance,publicStationBean.getStationDistance()+"km");
    }

    @Override
    public int c() {
        return super.c();
    }

    @Override
    public int e(int position) {
        return super.e(position);
    }
}
