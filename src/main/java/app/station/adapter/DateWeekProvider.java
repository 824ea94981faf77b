package app.station.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.MsgBean;

public class DateWeekProvider extends d.a.a.a.a.b.b {
    @Override
    public void a(BaseViewHolder baseViewHolder, Object o) {
        // any item that is not a MsgBean.DataDTO throws ClassCastException here.
        d.a.a.a.a.k.a.b data = (d.a.a.a.a.k.a.b) o;
        MsgBean.DataDTO data1 = (MsgBean.DataDTO) data;
        baseViewHolder.setText(R.id.tv_date, data1.getDateWeek());
    }

    @Override
    public int b() {
        // returns 0, where InstallProcessProvider returns 1; the two values must stay distinct.
        return 0;
    }



    @Override
    public void d(BaseViewHolder baseViewHolder, View view, Object o, int i) {
        if (o != null) {
            d.a.a.a.a.k.a.b data = (d.a.a.a.a.k.a.b) o;
        }

    }

    @Override
    public int c() {
        return R.layout.item_dataweek;
    }


}
