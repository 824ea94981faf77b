/*
 * Binds one charging pile group per row. The miles text comes from d() after the rate power, the
 * sp_12 pixel size and kw are passed in. The useful text shows the free and total pile counts.
 */
package app.station.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PcPileBean;

public class PcPileAdapter extends BaseQuickAdapter {
    public PcPileAdapter() {
        super(R.layout.pc_pile_adapter, null);
    }


    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final PcPileBean pileBean = (PcPileBean)o;
        //拼接文本
        final d.d.a.b.o_2 textBuilder = new d.d.a.b.o_2();
        textBuilder.a(pileBean.getRatePower());
        textBuilder.h(getContext().getResources().getDimensionPixelSize(R.dimen.sp_12));
        textBuilder.a("kw");
        baseViewHolder.setText(R.id.miles, textBuilder.d());
        // For example, 3 free piles out of 5 gives 空3/共5.
        baseViewHolder.setText(R.id.useful, "空" + pileBean.getFreePileCount() + "/共" + pileBean.getTotalPileCount());
    }
}
