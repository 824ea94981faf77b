/*
 * Adapter for popup rows: each row shows the item's name and colours it with circle_theme when
 * checked, otherwise black_0.
 */
package app.ui.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.SettingPopBean;

import java.util.List;

/**
 * 详情popup适配器
 **/
public class PopupItemAdapter extends BaseQuickAdapter<SettingPopBean, BaseViewHolder> {

    public PopupItemAdapter(SettingPopup settingPopup, int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SettingPopBean item) {
        holder.setText(R.id.name, item.name);
        holder.setTextColor(R.id.name, item.check ? getContext().getResources().getColor(R.color.circle_theme) : getContext().getResources().getColor(R.color.black_0));
    }
}
