/*
 * Handles the order detail response for the pay page. It stores the bean on the fragment and fills
 * the summary and pay-section texts. It then takes one of two paths. When the charged amount is
 * above 120, it stops loading and shows a locked dialog asking the user to contact support.
 * Otherwise it posts the stored phone and the order number to the deduction-way endpoint and
 * passes the resulting list to BalanceLoadConsumer, with request errors going to showErrorMsg.
 */
package app.pile.ui;

import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.model.OrderDetailBean;
import com.ralvolor.mvp.model.SaleBean;

import app.ui.dialog.BottomDialog;

import d.d.a.b.o_2;

import io.reactivex.rxjava3.functions.Consumer;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

// 订单详情数据回调，展示充电详情；充电度数超过 120 时弹出异常提示，否则查询抵扣方式
public final class OrderDetailConsumer implements Consumer {
   public final PayFragment orderFragment;


    public OrderDetailConsumer(PayFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public final void accept(Object obj) {
        PayFragment fragment = this.orderFragment;
        OrderDetailBean it = (OrderDetailBean) obj;
        // Assigned before the null check, so a null response also clears the previously stored
        // detail.
        fragment.orderDetail = it;
        if (it != null) {
            fragment.binding.stationNameText.setText(it.getStationName());
            fragment.binding.chargeDateText.setText(it.getBeginTimeFormat() + "\t" + it.getWeekDay());
            fragment.binding.dealNameText.setText(it.getDealName());
            fragment.binding.pileCodeText.setText(it.getPileCode());
            fragment.binding.overReasonText.setText(it.getChargeOverReason());
            fragment.binding.orderNoText.setText(it.getOrderNo());
            // Appending an empty string turns the fee into a String, so setText receives text
            // rather than a number.
            fragment.binding.actFeeText.setText(it.getTActFee() + "");
            fragment.binding.chargeDurationText.setText(it.getChargeHourMinute());
            fragment.binding.beginTimeText.setText(it.getBeginTimeFormat());
            fragment.binding.endTimeText.setText(it.getEndTimeFormat());
            fragment.binding.stationAddrText.setText(it.getStationAddr());
            fragment.binding.payContent.chargeValText.setText("充电度数:" + it.getChargeVal());
            fragment.binding.payContent.unitPriceText.setText("单价:" + it.getTtlVal() + "元/度");
        }
        // The null check repeats so that a null bean goes straight to the deduction request. For
        // example, chargeVal 120.0 is not above the limit and also takes that path, while 120.5
        // opens the error dialog.
        if (it != null && it.getChargeVal() > 120.0) {
            // Loading is dismissed only on this branch; the other branch leaves it untouched here.
            fragment.dismissLoading();
            BottomDialog bottomDialog = new BottomDialog(fragment.getContext(), R.layout.pay_error_dialog, new int[]{R.id.tv_sure}, false);
            // The confirm listener receives both the fragment and this dialog.
            bottomDialog.listener = new DialogConfirmListener(fragment, bottomDialog);
            bottomDialog.show();
            // Set after show(), so from here on neither outside taps nor cancel close the dialog.
            bottomDialog.setCanceledOnTouchOutside(false);
            bottomDialog.setCancelable(false);
            // Looked up after show() so that the dialog's content view exists.
            TextView textView = (TextView) bottomDialog.findViewById(R.id.content);
            o_2 priceTextBuilder = o_2.j(textView);
            priceTextBuilder.a("非常抱歉，本次充电订单有异常");
            priceTextBuilder.b();
            priceTextBuilder.a("请联系客服");
            priceTextBuilder.a("400-0000000");
            priceTextBuilder.e(fragment.getResources().getColor(R.color.circle_theme), true, HotlineClickListener.INSTANCE);
            priceTextBuilder.d();
        } else {
            // The phone comes from the key_phone preference, and the order number from the
            // fragment's dataArg.
            String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
            String orderId = fragment.dataArg;
            RxHttpJsonParam request = RxHttp.postJson("api/v1/app/pileorder/deductionWay");
            request.i("userPhone", phone);
            request.i("orderNo", orderId);
            request.asResponseList(SaleBean.class).to(d.g.a.a.q.f_2.l1(fragment)).subscribe(new BalanceLoadConsumer(fragment), error -> {
                fragment.showErrorMsg(error);
            });
        }
    }
}
