/*
 * A dialog whose only content is a 48dp square ImageView showing a LoadingDrawable in theme_color;
 * the arc spins while the dialog is started and stops when it stops.
 */
package app.module.core.ui.dialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.example.zdj.R;

import com.blankj.utilcode.util.SizeUtils;

public class LoadingDialog extends Dialog {
    private final LoadingDrawable drawable = new LoadingDrawable();

    public LoadingDialog(Context context) {
        super(context, R.style.Custom_Dialog_Style);
        ImageView imageView = new ImageView(context);
        drawable.setColor(context.getResources().getColor(R.color.theme_color));
        imageView.setImageDrawable(drawable);
        setContentView(imageView, new android.view.ViewGroup.LayoutParams(SizeUtils.dp2px(48f), SizeUtils.dp2px(48f)));
    }

    @Override
    protected void onStart() {
        // start does nothing when the animator has already started, so a repeated onStart does not
        // restart the spin.
        drawable.start();
    }

    @Override
    protected void onStop() {
        drawable.stop();
    }
}
