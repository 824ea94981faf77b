/*
 * Handles one successful order lookup for the charging screen. It hides the loading state and
 * stores the order on the fragment. When the order is present, it may leave the screen for payment
 * or order detail, and it fills the station, fee, electrical and pile-status views. On the first
 * non-null result it also starts a Timer whose PollTimerTask asks the fragment to request the
 * order again, so later results arrive here too.
 */
package app.pile.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicOrderBean;

import d.d.a.b.o_2;

import app.ui.mine.OrderDetailFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Timer;

public final class OrderLoadConsumer implements Consumer {
    public final PublicPileChargingFragment fragment;

    public OrderLoadConsumer(PublicPileChargingFragment publicPileChargingFragment) {
        this.fragment = publicPileChargingFragment;
    }

    @Override
    public final void accept(Object o) {
        PublicOrderBean publicOrderBean = (PublicOrderBean) o;
        this.fragment.dismissLoading();
        // The order is stored even when null, so a null result clears any earlier order; that case
        // then ends after hiding the loading state.
        this.fragment.orderBean = publicOrderBean;
        if (publicOrderBean != null) {
            // An order number already set on the fragment is kept; only an empty or null one is
            // taken from the order.
            if (TextUtils.isEmpty(this.fragment.orderNo)) {
                this.fragment.orderNo = this.fragment.orderBean.getOrderNo();
            }
            // Only charge step "02" with a non-null status can leave the screen: "01" or "04"
            // opens PayFragment and "02" or "12" opens OrderDetailFragment, each replacing this
            // fragment; any other status stays here.
            if ("02".equals(this.fragment.orderBean.getChargeStepCode()) && this.fragment.orderBean.getStatus() != null) {
                String status = this.fragment.orderBean.getStatus();
                switch (status) {
                    case "01":
                    case "04":
                        this.fragment.startWithPop(PayFragment.newInstance(this.fragment.orderBean.getOrderNo()));
                        break;
                    case "02":
                    case "12":
                        this.fragment.startWithPop(OrderDetailFragment.newInstance(this.fragment.orderBean.getOrderNo()));
                        break;
                    default:
                        break;
                }
            }
            // The views are filled even after a startWithPop above, since the method does not
            // return there.
            this.fragment.binding.stationName.setText(this.fragment.orderBean.getStationName());
            this.fragment.binding.stationAddr.setText(this.fragment.orderBean.getStationAddr());
            this.fragment.binding.serviceProvider.setText(new StringBuilder().append("服务商：").append(this.fragment.orderBean.getDealName()).toString());
            this.fragment.binding.orderNumber.setText(new StringBuilder().append("订单编号：").append(this.fragment.orderBean.getOrderNo()).toString());
            this.fragment.binding.chargeDegree.setText(new StringBuilder().append("充电度数：").append(this.fragment.orderBean.getPrePayElec()).toString());
            TextView textView2 = this.fragment.binding.chargeVoltage;
            o_2 voltageSpan = new o_2().a("充电电压(V) ");
            voltageSpan.a(this.fragment.orderBean.getCurrentU());
            voltageSpan.h(this.fragment.getResources().getDimensionPixelSize(R.dimen.sp_16));
            voltageSpan.d_4 = this.fragment.getResources().getColor(R.color.black_0);
            voltageSpan.n = true;
            textView2.setText(voltageSpan.d());
            TextView textView3 = this.fragment.binding.chargeCurrent;
            o_2 currentSpan = new o_2().a("充电电流 ");
            currentSpan.a(this.fragment.orderBean.getCurrentI());
            currentSpan.h(this.fragment.getResources().getDimensionPixelSize(R.dimen.sp_16));
            currentSpan.d_4 = this.fragment.getResources().getColor(R.color.black_0);
            currentSpan.n = true;
            textView3.setText(currentSpan.d());
            this.fragment.binding.actualFee.setText(this.fragment.orderBean.getTActFee());
            this.fragment.binding.chargeTime.setText(this.fragment.orderBean.getChargeHourMinute());
            this.fragment.binding.chargeValue.setText(this.fragment.orderBean.getChargeVal());
            Glide.with(this.fragment.getContext()).load(this.fragment.orderBean.getImageRes()).into(this.fragment.binding.pileImage);
            TextView textView4 = this.fragment.binding.pileStatus;
            o_2 statusSpan = new o_2().a("充电桩：");
            statusSpan.a(this.fragment.orderBean.getPileStatusDetailName());
            // getTextColor is passed to getResources().getColor, so it must be a colour resource
            // id, not a colour value.
            statusSpan.d_4 = this.fragment.getResources().getColor(this.fragment.orderBean.getTextColor());
            textView4.setText(statusSpan.d());
            // start polling the order every 6 seconds, only on the first load
            if (this.fragment.loadingEnabled) {
                this.fragment.timer = new Timer();
                // Cancelling the previous task, if there is one, stops it from running again, so
                // only the task made next keeps polling.
                if (this.fragment.timerTask != null) {
                    this.fragment.timerTask.cancel();
                }
                this.fragment.timerTask = new PollTimerTask(this.fragment);
                // Delay and period are both 6000 ms: the first poll runs 6 seconds after this
                // load, then every 6 seconds until the task is cancelled.
                this.fragment.timer.schedule(this.fragment.timerTask, 6000L, 6000L);
                // Clearing the flag keeps later polled results from scheduling more tasks.
                this.fragment.loadingEnabled = false;
            }
        }
    }
}
