/*
 * Binds nearby station rows through a delegate that maps type 1 to search_pile_adapter and type 2
 * to search_recommend, the same layouts used for search results. convert switches on the holder's
 * view type. Type 1 fills image, name, price, parking, port, pile count, address and distance.
 * Type 2 fills a recommend header, name and distance. The navi view is registered for child
 * clicks.
 */
package app.station.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;

import java.util.List;

import d.d.a.b.o_2;

public class SitePileAdapter extends BaseDelegateMultiAdapter {

    public SitePileAdapter() {
        SitePileTypeDelegate sitePileTypeDelegate = new SitePileTypeDelegate();
        setMultiTypeDelegate(sitePileTypeDelegate);
        addChildClickViewIds(R.id.navi);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        PublicStationBean publicStationBean = (PublicStationBean) item;
        // One StringBuilder variable serves both cases, and each case builds "距离" + distance +
        // "km" afresh.
        StringBuilder sb;
        switch (holder.getItemViewType()) {
            case 1:
                Glide.with(holder.getView(R.id.image))
                        .load(publicStationBean.getImageUrl())
                        .into((ImageView) holder.getView(R.id.image));
                holder.setText(R.id.pile_name, publicStationBean.getStationName());

                // The charge amount as text, the sp22 pixel size and the "元/度" unit are passed in
                // that order, and d() supplies the price text.
                o_2 priceTextBuilder = new o_2();
                priceTextBuilder.a(publicStationBean.getChargeAmt() + "");
                priceTextBuilder.h(getContext().getResources().getDimensionPixelSize(R.dimen.sp22));
                priceTextBuilder.a("元/度");
                holder.setText(R.id.price, priceTextBuilder.d());

                View free_part = holder.getView(R.id.free_park);
                // free_park shows the parking-rate name only when getPortTypeShow() is true, and
                // it is hidden otherwise.
                if (publicStationBean.getPortTypeShow()) {
                    free_part.setVisibility(View.VISIBLE);
                    holder.setText(R.id.free_park,publicStationBean.getParkRateName());
                } else {
                    free_part.setVisibility(View.GONE);
                }
                holder.setText(R.id.open_park, publicStationBean.getPortTypeName());

                holder.setText(R.id.useful, "共" +publicStationBean.getTotalPileCount());
                holder.setText(R.id.address, publicStationBean.getStationAddr());
                sb = new StringBuilder();
                sb.append("距离");
                sb.append(publicStationBean.getStationDistance());
                sb.append("km");
                holder.setText(R.id.miles, sb.toString());
                break;
            case 2:
                View view = holder.getView(R.id.recommend);
                // The recommend header is visible only when the layout position equals the data
                // size, and for any other position it is hidden.
                if (holder.getLayoutPosition() == getData().size() - 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                holder.setText(R.id.pile_name,publicStationBean.getStationName());
                sb = new StringBuilder();
                sb.append("距离");
                sb.append(publicStationBean.getStationDistance());
                sb.append("km");
                holder.setText(R.id.miles, sb.toString());
                break;
        }
    }

    public static final class SitePileTypeDelegate extends BaseMultiTypeDelegate<PublicStationBean> {

        public SitePileTypeDelegate() {
            addItemType(1, R.layout.search_pile_adapter);
            addItemType(2, R.layout.search_recommend);
        }

        @Override
        public int getItemType(List<? extends PublicStationBean> data, int position) {
            // Any position below data.size() gets type 1, and type 2 is returned only for a
            // position at or past the end. Example: with 6 stations, positions 0–5 all return 1.
            if (position < data.size() + 0) {
                return 1;
            }
            return 2;
        }

    }
}
