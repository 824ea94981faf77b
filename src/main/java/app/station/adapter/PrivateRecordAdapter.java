/*
 * Binds one private charging record per row from a PrivateRecordBean. It writes the start time
 * into tv_site_name, then the status, pile name, a labelled order number, the charged value and
 * the duration.
 */
package app.station.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PrivateRecordBean;

public class PrivateRecordAdapter extends BaseQuickAdapter {

    public PrivateRecordAdapter() {
        super(R.layout.private_record_adapter, null);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final PrivateRecordBean recordBean = (PrivateRecordBean)o;
        baseViewHolder.setText(R.id.tv_site_name, recordBean.getBeginTime());
        baseViewHolder.setText(R.id.order_status, recordBean.getStatusName());
        baseViewHolder.setText(R.id.who_pile, recordBean.getPileName());
        //订单编号
        baseViewHolder.setText(R.id.tv3, "订单编号：" + recordBean.getOrderNo());
        // Prefixing an empty string turns the charged value into text before it is set.
        baseViewHolder.setText(R.id.tv_begin, "" + recordBean.getChargeVal());
        baseViewHolder.setText(R.id.tv_total_time, recordBean.getChargeHourMinute());
    }
}
