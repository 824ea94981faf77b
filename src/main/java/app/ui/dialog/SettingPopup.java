/*
 * PopupWindow listing SettingPopBean items in a RecyclerView. The constructor sets a wrap-content
 * size, the pop_bg background, outside touch and focus, inflates popup_detail, and binds a
 * PopupItemAdapter. Taps on a row's name view go to PileModeClickListener, which uses callback.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.SettingPopBean;

import java.util.List;

public class SettingPopup extends PopupWindow {

    public Context context;
    public List<SettingPopBean> items;
    public final RecyclerView recyclerView;
    /**
     * Item layout item_detail_popup; only R.id.name is registered for child clicks.
     */
    public BaseQuickAdapter<SettingPopBean, BaseViewHolder> adapter;
    /**
     * Null until assigned; PileModeClickListener then only dismisses the popup.
     */
    public Callback callback;

    public SettingPopup(Context context, List<SettingPopBean> items) {
        super(context);
        this.context = context;
        this.items = items;
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的宽和高
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置 popup_window外面的区域是否可以点击
        setOutsideTouchable(true);
        // Focusable so the popup takes touches and can be dismissed by an outside tap.
        setFocusable(true);
        //获取布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.popup_detail, null, false);

        setContentView(view);
        recyclerView = view.findViewById(R.id.rv_popup);
        adapter = new PopupItemAdapter(this, R.layout.item_detail_popup, items);
        adapter.addChildClickViewIds(R.id.name);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new PileModeClickListener(this));
    }

    /**
     * Has no methods; PileModeClickListener casts it to PileSelectCallback.
     */
    public interface Callback {

    }
}
