/*
 * Fills each order row from an InstallProcessNow item. It writes the pile model name, supplier
 * name, order number and order creation time, each after its fixed label.
 */
package app.station.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.InstallProcessNow;

public class ChargeOrderAdapter extends BaseQuickAdapter {
    public ChargeOrderAdapter() {
        super(R.layout.item_choose_process, null);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        // Items are cast without a check, so the list must hold only InstallProcessNow objects or
        // binding throws ClassCastException.
        final InstallProcessNow chargeOrderBean = (InstallProcessNow)o;
        baseViewHolder.setText(R.id.pile_name,"充电桩产品："+ chargeOrderBean.getPileModelName());
        baseViewHolder.setText(R.id.order_from,"订单来源："+ chargeOrderBean.getSupplierName());
        baseViewHolder.setText(R.id.order_code,"订单编号："+ chargeOrderBean.getOrderNo());
        baseViewHolder.setText(R.id.order_time,"订单时间："+ chargeOrderBean.getOrderCreateTime());
    }
}
