/*
 * Lists deduction options, with each SaleBean row showing its deduction-way name and the remaining
 * balance on the choose_sale checkbox, which is registered for child clicks.
 */
package app.station.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.SaleBean;

public class SaleCardAdapter extends BaseQuickAdapter {


    public SaleCardAdapter() {
        super(R.layout.sale_adapter, null);
        addChildClickViewIds(R.id.choose_sale);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        SaleBean saleBean = (SaleBean) item;
        holder.setText(R.id.sale_name, saleBean.getDeductionWayName());
        holder.setText(R.id.choose_sale, "剩余"+saleBean.getCardElectricBalance()+"度 " );
        CheckBox checkBox = holder.getView(R.id.choose_sale);
        // The checked state is reset from the bean on every bind, so a tick survives recycling
        // only if it is stored through the bean's isChecked value.
        checkBox.setChecked(saleBean.isChecked());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
