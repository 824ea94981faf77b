/*
 * Dialog that inflates a given layout, sizes and animates its window in onCreate, and sends clicks
 * on the listed view ids to one OnItemClickListener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.zdj.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog extends Dialog implements View.OnClickListener{

    public int layoutId;
    /**
     * Empty by default, so the two-argument constructor registers no clickable views.
     */
    public int[] ids = new int[0];
    public boolean dismissOnClick = true;
    public OnItemClickListener listener;
    
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
     */
    public boolean cancelableOutside = true;
    /**
     * Gets the views found for ids, in the same order, once onCreate has run.
     */
    public List<View> clickableViews = new ArrayList<>();

    public BottomDialog(Context context, int layoutResId) {
        super(context, R.style.Custom_Dialog_Style);
        layoutId = layoutResId;
    }

    public BottomDialog(Context context, int layoutResId, int[] clickableIds) {
        super(context, R.style.Custom_Dialog_Style);
        layoutId = layoutResId;
        ids = clickableIds;
    }

    public BottomDialog(Context context, int layoutResId, int[] clickableIds, boolean isDismissOnClick) {
        super(context, R.style.Custom_Dialog_Style);
        layoutId = layoutResId;
        ids = clickableIds;
        dismissOnClick = isDismissOnClick;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling the listener, so the listener runs with the dialog already
        // closing.
        if (dismissOnClick) {
            dismiss();
        }
        if (listener != null) {
            listener.onItemClick(this, v);
        }
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    
    }

    public interface OnItemClickListener {
        void onItemClick(BottomDialog dialog, View v);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.bottom_animation);
        setContentView(layoutId);

        int width = ScreenUtils.getScreenWidth();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置对话框的宽度，左右各留 dp33
        lp.width = width - getContext().getResources().getDimensionPixelOffset(R.dimen.dp33) * 2;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(cancelableOutside);

        if (ids != null) {
            for (int id : ids) {
                // Each id must exist in this layout, since a missing view comes back null and
                // setOnClickListener would then throw.
                View view = findViewById(id);
                view.setOnClickListener(this);
                clickableViews.add(view);
            }
        }
    }
}
