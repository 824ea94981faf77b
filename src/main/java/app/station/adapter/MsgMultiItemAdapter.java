/*
 * Tree adapter that maps MsgBean.DataDTO nodes to item type 0 and nested WarnMsgListDTO nodes to
 * type 1. The two providers registered in the constructor draw the rows, and the first one spans
 * the full width.
 */
package app.station.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvolor.mvp.model.MsgBean;

import java.util.List;

public class MsgMultiItemAdapter extends BaseNodeAdapter {
    public MsgMultiItemAdapter() {
        // 绑定不同的子view
        final DateWeekProvider weekProvider = new DateWeekProvider();
        addFullSpanNodeProvider(weekProvider);

        final InstallProcessProvider processProvider = new InstallProcessProvider();
        addNodeProvider(processProvider);
    }

    @Override
    public int getItemType(final List<? extends BaseNode> list, final int position) {
        // item类型
        final BaseNode object = list.get(position);

        if (object instanceof MsgBean.DataDTO) {
            return 0;
        }
        if (object instanceof MsgBean.DataDTO.WarnMsgListDTO) {
            return 1;
        }
        // Any other node type gets -1, and no provider is registered here for that type.
        return -1;
    }
}
