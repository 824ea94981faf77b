/*
 * Binds one public charging record per row and styles it by status. Status 01 gets a red status
 * text and a filled pay view labelled with the gettActFee amount. Any other status, including a
 * null one, gets the black_0 status colour, no pay background and a paid label with the
 * getActPayFee amount.
 */
package app.station.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicRecordBean;

public class MinePublicRecordAdapter extends BaseQuickAdapter {

    public MinePublicRecordAdapter() {
        super(R.layout.mine_public_record_adapter, null);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final PublicRecordBean.PublicRecord recordBean = (PublicRecordBean.PublicRecord)o;
        baseViewHolder.setText(R.id.tv_public_charge_time, recordBean.getBeginTimeFormat());
        baseViewHolder.setText(R.id.tv_public_begin, recordBean.getBeginTime());
        baseViewHolder.setText(R.id.who_pile, recordBean.getStationName());
        baseViewHolder.setText(R.id.order_status, recordBean.getStatusName());
        baseViewHolder.setText(R.id.tv_public_charge_degree, recordBean.getChargeVal() + "度");
        // The money view always shows gettActFee. The pay label shows gettActFee only for status
        // 01 and getActPayFee otherwise, so a paid record can show two different amounts.
        baseViewHolder.setText(R.id.tv_public_money, recordBean.gettActFee() + "元");
        //判断订单的状态是否为支付状态，未支付状态下设置样式
        final TextView orderStatusTv = baseViewHolder.getView(R.id.order_status);
        final TextView payTv = baseViewHolder.getView(R.id.tv_public_pay);
        // Every branch sets the status colour, pay text colour, pay background and pay label, so a
        // reused row always gets all four styles from its current record.
        if (recordBean.getStatus() != null) {
            switch (recordBean.getStatus()) {
            case "01":
                orderStatusTv.setTextColor(getContext().getResources().getColor(R.color.red_f5));
                payTv.setTextColor(getContext().getResources().getColor(R.color.white));
                payTv.setBackground(getContext().getResources().getDrawable(R.drawable.not_pay));
                baseViewHolder.setText(R.id.tv_public_pay, "支付" + recordBean.gettActFee() + "元");
                break;
            default:
                orderStatusTv.setTextColor(getContext().getResources().getColor(R.color.black_0));
                payTv.setTextColor(getContext().getResources().getColor(R.color.circle_theme));
                payTv.setBackground(null);
                baseViewHolder.setText(R.id.tv_public_pay, "已付" + recordBean.getActPayFee() + "元");
            }
        }else {
            // A null status is styled like any status other than 01, because switching on a null
            // String would throw NullPointerException.
            orderStatusTv.setTextColor(getContext().getResources().getColor(R.color.black_0));
            payTv.setTextColor(getContext().getResources().getColor(R.color.circle_theme));
            payTv.setBackground(null);
            baseViewHolder.setText(R.id.tv_public_pay, "已付" + recordBean.getActPayFee() + "元");
        }
    }
}
