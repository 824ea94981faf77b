/*
 * Fills the charge record header from a ChargeInfoBean. actionView gets the text returned by
 * builder.d(), which is assembled from a label, getHighestFee, the unit "元" and the total_charge
 * string. subtitleView gets the month's charge count and energy, and loading is hidden last.
 */
package app.charge.pile.ui;

import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.model.ChargeInfoBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChargeInfoConsumer implements Consumer {

    public final PrivateChargeRecordFragment owner;


    @Override
    public final void accept(Object obj) {
        PrivateChargeRecordFragment fragment = owner;
        ChargeInfoBean userChargeInfoBean = (ChargeInfoBean) obj;
        TextView view = fragment.binding.actionView;
        d.d.a.b.o_2 builder = new d.d.a.b.o_2();
        builder.a(" 谷时充电预计节约费用");
        builder.b();
        builder.a(String.valueOf(userChargeInfoBean.getHighestFee()));
        // getDimensionPixelSize turns R.dimen.sp40 here and R.dimen.sp_16 below into pixel values
        // for the current display.
        builder.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp40));
        builder.a("元");
        builder.h(fragment.getResources().getDimensionPixelSize(R.dimen.sp_16));

        builder.b();
        // total_charge is formatted with getTotalCharegeElec as its only argument.
        builder.a(fragment.getString(R.string.total_charge, userChargeInfoBean.getTotalCharegeElec()));

        view.setText(builder.d());
        // current_charge gets the month charge count first and the month energy second, so its
        // placeholders must follow that order.
        fragment.binding.subtitleView.setText(fragment.getString(R.string.current_charge, userChargeInfoBean.getMonthChargeCount(), userChargeInfoBean.getMonthChargeElec()));
        fragment.dismissLoading();
    }

    public ChargeInfoConsumer(PrivateChargeRecordFragment fragment) {
        this.owner = fragment;
    }
}
