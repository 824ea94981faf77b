/*
 * Binds one private charging record per row from a PublicRecordBean.PublicRecord. It writes the
 * start time, the charged value with a unit suffix, the duration, the order number, the pile name
 * and the status name.
 */
package app.station.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PublicRecordBean;

public class MinePrivateRecordAdapter extends BaseQuickAdapter {

    public MinePrivateRecordAdapter() {
        super(R.layout.mine_private_record_adapter, null);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        // The unchecked cast requires the list to hold only PublicRecord items.
        final PublicRecordBean.PublicRecord recordBean = (PublicRecordBean.PublicRecord)o;

        baseViewHolder.setText(R.id.tv_private_charge_time, recordBean.getBeginTimeFormat());
        baseViewHolder.setText(R.id.tv_private_charge_degree, recordBean.getChargeVal() + "度");
        baseViewHolder.setText(R.id.tv_private_total_time, recordBean.getChargeHourMinute());
        baseViewHolder.setText(R.id.tv_private_pay, String.valueOf(recordBean.getOrderNo()));
        baseViewHolder.setText(R.id.who_private_pile, recordBean.getPileName());
        baseViewHolder.setText(R.id.order_status, recordBean.getStatusName());
    }
}
