/*
 * Shows search results as two kinds of row: full station cards for all but the last five stations,
 * and compact recommend rows for those last five. SearchPileTypeDelegate picks the type from the
 * position and maps type 1 to search_pile_adapter and type 2 to search_recommend. convert then
 * switches on the holder's view type to fill the matching views. The navi view is registered for
 * child clicks.
 */
package app.station.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationBean;

import java.util.List;

import d.d.a.b.o_2;

public class SearchPileAdapter extends BaseDelegateMultiAdapter {



    public SearchPileAdapter() {
        SearchPileTypeDelegate searchPileTypeDelegate = new SearchPileTypeDelegate();
        // The delegate is set in the constructor, before any binding, because it supplies the
        // layouts the adapter inflates for each type.
        setMultiTypeDelegate(searchPileTypeDelegate);
        addChildClickViewIds(R.id.navi);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        PublicStationBean publicStationBean = (PublicStationBean) item;
        // Type 1 binds the same fields as a PublicPileAdapter row, and type 2 fills only the
        // recommend header, name and distance.
        switch (holder.getItemViewType()) {
            case 1:
                TextView textView = holder.getView(R.id.open_cars);
                if (publicStationBean.getExternalVehicleFlag().equals("N")) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                Glide.with(holder.getView(R.id.image))
                        .load(publicStationBean.getImageUrl())
                        .into((ImageView) holder.getView(R.id.image));
                holder.setText(R.id.pile_name, publicStationBean.getStationName());

                // This uses the same price sequence as the card adapters: the amount as text, the
                // sp22 size, then the "元/度" unit, with d() giving the text.
                o_2 priceTextBuilder = new o_2();
                priceTextBuilder.a(publicStationBean.getChargeAmt() + "");
                priceTextBuilder.h(getContext().getResources().getDimensionPixelSize(R.dimen.sp22));
                priceTextBuilder.a("元/度");
                holder.setText(R.id.price, priceTextBuilder.d());

                View free_part = holder.getView(R.id.free_park);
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
                break;
            case 2:
                View view = holder.getView(R.id.recommend);
                // only the first short row shows the recommend header. Example: with 12 stations
                // it is layout position 7, and with five or fewer it is position 0.
                if (holder.getLayoutPosition() == Math.max(0, getData().size() - 5)) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }

                // Recommend rows bind no image, price or parking data, only the name and the
                // distance.
                holder.setText(R.id.pile_name, publicStationBean.getStationName());
                holder.setText(R.id.miles, "距离" + publicStationBean.getStationDistance() + "km");
                break;
        }
    }


    public static final class SearchPileTypeDelegate extends BaseMultiTypeDelegate<PublicStationBean> {

        public SearchPileTypeDelegate() {
            addItemType(1, R.layout.search_pile_adapter);
            addItemType(2, R.layout.search_recommend);
        }

        @Override
        public int getItemType(List<? extends PublicStationBean> data, int position) {
            // Positions below size minus five get type 1. Example: with 8 stations, positions 0–2
            // are cards and 3–7 are recommend rows. With 4 stations, size minus five is −1, so
            // every row is type 2.
            if (position < data.size() - 5) {
                return 1;
            }
            return 2;
        }

    }
}
