/*
 * Binds a date-week header row in a node tree list. convert casts the node to MsgBean.DataDTO and
 * writes its getDateWeek() text into tv_date of the item_dataweek layout. The provider is
 * registered as view type 0.
 */
package app.station.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.MsgBean;

public class DateWeekProvider extends BaseNodeProvider {
    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        BaseNode data = (BaseNode) o;
        // The cast assumes every node routed here under type 0 is a DataDTO, because any other
        // node class throws ClassCastException.
        MsgBean.DataDTO data1 = (MsgBean.DataDTO) data;
        baseViewHolder.setText(R.id.tv_date, data1.getDateWeek());
    }

    @Override
    public int getItemViewType() {
        return 0;
    }



    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode o, int i) {
        if (o != null) {
            BaseNode data = (BaseNode) o;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dataweek;
    }


}
