/*
 * RxJava success callback that fills the OrderDetailFragment's order-detail views from a fetched
 * OrderDetailBean. It first dismisses the loading indicator and stores the bean on the fragment.
 * If the bean is null, it closes the fragment. Otherwise it writes each field into viewBinding,
 * which must still be non-null when this runs. Money and energy amounts are built with SpanUtils
 * so the number is tinted with circle_theme and followed by a unit.
 */
package app.ui.mine;

import com.blankj.utilcode.util.SpanUtils;
import com.example.zdj.R;
import com.ralvolor.mvp.model.OrderDetailBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        OrderDetailBean orderDetail = (OrderDetailBean) obj;
        fragment.dismissLoading();
        // Stored before the null check, so a null result also replaces any detail the fragment
        // held before.
        fragment.orderDetail = orderDetail;

        // With no detail to show, pop closes the page instead of leaving blank fields.
        if(null == orderDetail) {
            fragment.pop();
            return;
        }

        fragment.viewBinding.tvStatus.setText(fragment.orderDetail.getStatusName());

        // Builds text like "已支付：12.5元". SpanUtils styles the segment appended last, so only the
        // amount is enlarged to sp22 and tinted; the label and unit stay plain.
        SpanUtils priceTextBuilder = new SpanUtils();
        priceTextBuilder.append("已支付：");
        String actPayFee = fragment.orderDetail.getActPayFee();
        // A null paid fee is shown as 0.
        priceTextBuilder.append(null == actPayFee ?"0" : fragment.orderDetail.getActPayFee());
        priceTextBuilder.setFontSize(fragment.getResources().getDimensionPixelSize(R.dimen.sp22));
        priceTextBuilder.setForegroundColor(fragment.getResources().getColor(R.color.circle_theme));
        priceTextBuilder.append("元");
        fragment.viewBinding.tvPaidAmount.setText(priceTextBuilder.create());
        // Station name, deal name and station address each fall back to an empty string when null.
        fragment.viewBinding.tvStationName.setText(null == fragment.orderDetail.getStationName() ? "" : fragment.orderDetail.getStationName());

        fragment.viewBinding.tvBeginTime.setText(fragment.orderDetail.getBeginTimeFormat());
        fragment.viewBinding.tvBeginDate.setText(fragment.orderDetail.getBeginTimeFormat() + "   " + fragment.orderDetail.getWeekDay());
        fragment.viewBinding.tvChargeDuration.setText(fragment.orderDetail.getChargeHourMinute());
        fragment.viewBinding.tvOverReason.setText(fragment.orderDetail.getChargeOverReason());

        fragment.viewBinding.tvDealName.setText(null == fragment.orderDetail.getDealName() ? "" : fragment.orderDetail.getDealName());

        // A fresh builder is needed for each styled field; reusing the old one would append to the
        // previous text.
        priceTextBuilder = new SpanUtils();
        // Only the number is tinted; "度" is appended after the colour is set and stays plain.
        priceTextBuilder.append(String.valueOf(fragment.orderDetail.getDeductionElec()));
        priceTextBuilder.setForegroundColor(fragment.getResources().getColor(R.color.circle_theme));
        priceTextBuilder.append("度");
        fragment.viewBinding.tvDeductionElec.setText(priceTextBuilder.create());


        fragment.viewBinding.tvEndTime.setText(fragment.orderDetail.getEndTimeFormat());

        fragment.viewBinding.tvOrderNo.setText(fragment.orderDetail.getOrderNo());

        priceTextBuilder = new SpanUtils();
        // A null required energy is shown as "0度".
        priceTextBuilder.append(null == fragment.orderDetail.getNeedEectric() ? "0" : fragment.orderDetail.getNeedEectric());
        priceTextBuilder.setForegroundColor(fragment.getResources().getColor(R.color.circle_theme));
        priceTextBuilder.append("度");
        fragment.viewBinding.tvNeedElectric.setText(priceTextBuilder.create());

        priceTextBuilder = new SpanUtils();
        // Pay mode gets the tint but no unit suffix.
        priceTextBuilder.append(fragment.orderDetail.getPayModeName());
        priceTextBuilder.setForegroundColor(fragment.getResources().getColor(R.color.circle_theme));
        fragment.viewBinding.tvPayMode.setText(priceTextBuilder.create());

        priceTextBuilder = new SpanUtils();
        priceTextBuilder.append(String.valueOf(fragment.orderDetail.getTtlVal()));
        priceTextBuilder.setForegroundColor(fragment.getResources().getColor(R.color.circle_theme));
        priceTextBuilder.append("元");
        fragment.viewBinding.tvTotalValue.setText(priceTextBuilder.create());

        fragment.viewBinding.tvPileCode.setText(fragment.orderDetail.getPileCode());
        fragment.viewBinding.tvStationAddr.setText(null == fragment.orderDetail.getStationAddr() ? "" : fragment.orderDetail.getStationAddr());
        // Plain concatenation with no span, so this fee is not tinted, unlike the amounts above.
        fragment.viewBinding.tvActFee.setText(fragment.orderDetail.getTActFee() + "元");

        fragment.viewBinding.tvDeductionWay.setText(fragment.orderDetail.getDeductionWayNameFormat());
    }

    public OrderDetailConsumer(OrderDetailFragment value2) {
        this.fragment = value2;
    }

    public final OrderDetailFragment fragment;

}
