/*
 * Renders one child row of a timeline that sits under a parent node, showing the WarnMsgListDTO's
 * time on the left and its remark on the right. convert finds the item in the adapter's flat data,
 * scans backward for the parent whose child list contains it, and then uses the item's index there
 * to show or hide the connector lines above and below. It is registered as view type 1 with the
 * install_process_adapter layout.
 */
package app.station.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.MsgBean;

import java.util.List;

public class InstallProcessProvider extends BaseNodeProvider {
    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        View top_line, bottom_line;
        final BaseNode item = (BaseNode) o;
        MsgBean.DataDTO.WarnMsgListDTO data = null;
        if (item != null) {

            data = (MsgBean.DataDTO.WarnMsgListDTO) item;

            baseViewHolder.setText(R.id.left_text, data.getTime());
            baseViewHolder.setText(R.id.right_text, data.getRemark());

            top_line  = baseViewHolder.getView(R.id.top_line);
            bottom_line  = baseViewHolder.getView(R.id.bottom_line);
            // Both lines get the grey_ee colour on every bind, so a recycled holder cannot keep a
            // colour from another row.
            top_line.setBackgroundColor(getContext().getResources().getColor(R.color.grey_ee));
            bottom_line.setBackgroundColor(getContext().getResources().getColor(R.color.grey_ee));

            // find the position of the parent node whose children contain this item
            BaseNodeAdapter adapter = getAdapter();
            int curPos = adapter.getData().indexOf(item);
            int parentPos = -1;
            if (curPos != -1 && curPos != 0) {
                // The scan stops at the nearest earlier node whose child list contains the item.
                for (int i = curPos - 1; i >= 0; i--) {
                    List<BaseNode> children = adapter.getData().get(i).getChildNode();
                    if (children != null && children.contains(item)) {
                        parentPos = i;
                        break;
                    }
                }
            }

            List<BaseNode> childNode = getAdapter().getData().get(parentPos).getChildNode();

            int index = childNode.indexOf(item);
            // The first child hides only its top line, even when it is the only child. The last of
            // several hides its bottom line and returns early. Example: with three children, index
            // 0 hides the top line, 1 shows both lines and 2 hides the bottom line.
            if (index == 0) {
                top_line.setVisibility(View.GONE);
            } else {
                final int last = childNode.size() - 1;
                top_line.setVisibility(View.VISIBLE);

                if (index == last) {
                    bottom_line.setVisibility(View.GONE);
                    return;
                }
            }

            bottom_line.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode o, int i) {
        if (o != null) {
            BaseNode data = (BaseNode) o;
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.install_process_adapter;
    }


}
