/*
 * Binds each PublicStationBean to an item_public_pile row in a single-type list: station image via
 * Glide, name, price, parking and port labels, pile count, address and distance. The navi view is
 * registered for child clicks, so taps on it go to the adapter's child-click listener and not the
 * item click.
 */
package app.station.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;

import d.d.a.b.o_2;

public class PublicPileAdapter extends BaseQuickAdapter {

    public PublicPileAdapter() {
        super(R.layout.item_public_pile, null);
        addChildClickViewIds(R.id.navi);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        PublicStationBean publicStationBean = (PublicStationBean) item;
        TextView textView = holder.getView(R.id.open_cars);
        // The open_cars label shows only when getExternalVehicleFlag() equals "N", and any other
        // value hides it.
        if (publicStationBean.getExternalVehicleFlag().equals("N")) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        Glide.with(holder.getView(R.id.image))
                .load(publicStationBean.getImageUrl())
                .into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.pile_name, publicStationBean.getStationName());

        // The charge amount as text, the sp22 pixel size and the "元/度" unit are passed in that
        // order, and the result of d() becomes the price text.
        o_2 priceTextBuilder = new o_2();
        priceTextBuilder.a(publicStationBean.getChargeAmt() + "");
        priceTextBuilder.h(getContext().getResources().getDimensionPixelSize(R.dimen.sp22));
        priceTextBuilder.a("元/度");
        holder.setText(R.id.price, priceTextBuilder.d());

        View free_part = holder.getView(R.id.free_park);
        // free_park is shown and filled with the parking-rate name only when getPortTypeShow() is
        // true. Otherwise it is hidden and keeps its earlier text.
        if (publicStationBean.getPortTypeShow()) {
            free_part.setVisibility(View.VISIBLE);
            holder.setText(R.id.free_park, publicStationBean.getParkRateName());
        } else {
            free_part.setVisibility(View.GONE);
        }
        holder.setText(R.id.open_park, publicStationBean.getPortTypeName());

        holder.setText(R.id.useful, "共" + publicStationBean.getTotalPileCount());
        holder.setText(R.id.address, publicStationBean.getStationAddr());
        holder.setText(R.id.miles, "距离" + publicStationBean.getStationDistance() + "km");
    }
}
