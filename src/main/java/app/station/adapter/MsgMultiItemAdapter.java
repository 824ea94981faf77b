package app.station.adapter;

import com.ralvolor.mvp.model.MsgBean;

import java.util.List;

public class MsgMultiItemAdapter extends d.a.a.a.a.d_2 {
    public MsgMultiItemAdapter() {
        // 绑定不同的子view
        final DateWeekProvider weekProvider = new DateWeekProvider();
        s.add(0);
        I(weekProvider);

        final InstallProcessProvider processProvider = new InstallProcessProvider();
        I(processProvider);
    }

    /**
     * DataDTO maps to type 0 and WarnMsgListDTO to 1; any other item returns -1.
     */
    @Override
    public int G(final List<? extends d.a.a.a.a.k.a.b> list, final int position) {
        // item类型
        final d.a.a.a.a.k.a.b object = list.get(position);

        if (object instanceof MsgBean.DataDTO) {
            return 0;
        }
        if (object instanceof MsgBean.DataDTO.WarnMsgListDTO) {
            return 1;
        }
        return -1;
    }
}
