/*
 * Binds each PublicStationBean to a site_aside_adapter row showing image, name, address, predicted
 * time with a "分钟" suffix, and distance in km.
 */
package app.station.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;

public class SiteAsideAdapter extends BaseQuickAdapter {

    public SiteAsideAdapter() {
        super(R.layout.site_aside_adapter,null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The cast assumes the list holds only PublicStationBean items, and getPredictTime() and
        // getStationDistance() are concatenated as they are, without formatting.
        PublicStationBean publicStationBean = (PublicStationBean) item;
        // Glide.with(view) scopes the image load to the host of that view.
        Glide.with(holder.getView(R.id.image))
                .load(publicStationBean.getImageUrl())
                .into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.pile_name,publicStationBean.getStationName());
        holder.setText(R.id.address,publicStationBean.getStationAddr());
        holder.setText(R.id.time,publicStationBean.getPredictTime()+"分钟");
        holder.setText(R.id.distance,publicStationBean.getStationDistance()+"km");
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
