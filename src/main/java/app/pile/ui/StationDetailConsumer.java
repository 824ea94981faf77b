/*
 * Success handler for the station detail request. It hides the loading indicator and stores the
 * PublicStationDetail on StationDetailFragment; when the result is not null it fills the station
 * texts, shows or hides labels and gives the DC and AC pile lists to the two adapters. A null
 * result sets stationDetail to null and leaves the views as they were.
 */
package app.pile.ui;

import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicStationDetail;

import d.d.a.b.o_2;

import io.reactivex.rxjava3.functions.Consumer;

public final class StationDetailConsumer implements Consumer {

    public final StationDetailFragment fragment;

    @Override
    public final void accept(Object object) {

        StationDetailFragment fragment = this.fragment;
        PublicStationDetail result = (PublicStationDetail)object;

        fragment.dismissLoading();
        fragment.stationDetail = result;
        if (result != null) {

            if (result.getExternalVehicleFlag().equals("N")) {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE; textThree shows only when the
                // flag equals "N" exactly.
                fragment.binding.textThree.setVisibility(0);

            } else {
                fragment.binding.textThree.setVisibility(8);
            }

            fragment.binding.textEight.setText(fragment.stationDetail.getCounty());
            fragment.binding.textTen.setText(fragment.stationDetail.getStationName());
            fragment.binding.textOne.setText(fragment.stationDetail.getStationAddr());
            TextView priceView = fragment.binding.textTwelve;
            o_2 builder = new o_2();
            // The price text joins the charge amount and "元/度" through o_2, with the sp22
            // dimension in pixels passed between them; an amount of 1.5 gives "1.5" then "元/度".
            builder.a("" + fragment.stationDetail.getChargeAmt());
            builder.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp22));
            builder.a("元/度");
            priceView.setText(builder.d());
            fragment.binding.textFive.setText(fragment.stationDetail.getStationDistance() + "km");
            // Example: a predict time of 12 shows as "预计12分钟".
            fragment.binding.textEleven.setText(new StringBuilder("预计").append(fragment.stationDetail.getPredictTime()).append("分钟").toString());
            fragment.binding.textNine.setText(fragment.stationDetail.getStationDesc());

            // textFour and textSix appear only for a non-empty DC or AC list; null and empty lists
            // both hide them.
            if (fragment.stationDetail.getDcPileList() != null && fragment.stationDetail.getDcPileList().size() != 0) {
                fragment.binding.textFour.setVisibility(0);

            } else {
                fragment.binding.textFour.setVisibility(8);
            }

            if (fragment.stationDetail.getAcPileList() != null && fragment.stationDetail.getAcPileList().size() != 0) {
                fragment.binding.textSix.setVisibility(0);

            } else {
                fragment.binding.textSix.setVisibility(8);
            }

            fragment.pileAdapter.setNewInstance(fragment.stationDetail.getDcPileList());
            fragment.chargingAdapter.setNewInstance(fragment.stationDetail.getAcPileList());
            fragment.binding.textFourteen.setText(new StringBuilder("服务商：").append(fragment.stationDetail.getDealName()).toString());
            fragment.binding.textThirteen.setText(fragment.stationDetail.getContactPhone());
            fragment.binding.textTwo.setText(fragment.stationDetail.getDealAbbrName());

        }
    }
	
	public StationDetailConsumer(StationDetailFragment track) {
		this.fragment = track;
	}
}
