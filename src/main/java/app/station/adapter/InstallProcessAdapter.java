/*
 * Draws one step of an installation timeline per row, with an icon, connector lines above and
 * below, a time on the left and step text on the right. The current step, marked by isNow, and the
 * row right after it get highlighted connectors. The first row hides its top line and the last row
 * hides its bottom line. Text colours depend on isNow and add, and getStepString fills the right
 * text.
 */
package app.station.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.InstallProcessBean;

public class InstallProcessAdapter extends BaseQuickAdapter {
    public InstallProcessAdapter() {
        super(R.layout.install_process_adapter, null);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final InstallProcessBean installProcessBean = (InstallProcessBean)o;

        final View topLine = baseViewHolder.getView(R.id.top_line);
        final View bottomLine = baseViewHolder.getView(R.id.bottom_line);
        final ImageView processImage = baseViewHolder.getView(R.id.process_image);

        // This position is used both to index getData for the previous item and to detect the
        // first and last rows, so it must match a getData index.
        final int position = baseViewHolder.getAdapterPosition();
        // Whether the row above is the current step, worked out from the list so that rows may be
        // bound in any order.
        final boolean lastWasNow = position > 0 && ((InstallProcessBean) getData().get(position - 1)).isNow;
        if (installProcessBean.isNow) {
            processImage.setImageResource(R.drawable.process_add);
            topLine.setBackgroundColor(getContext().getResources().getColor(R.color.grey_ee));
            // The current row's lower line uses process_now_top, and the next row's process_now
            // top line continues it.
            bottomLine.setBackgroundResource(R.drawable.process_now_top);
        } else {
            // The row right after the current step gets a highlighted top line, joining the two.
            if (lastWasNow) {
                processImage.setImageResource(R.drawable.process_point);
                topLine.setBackgroundResource(R.drawable.process_now);
            } else {
                processImage.setImageResource(R.drawable.process_point);
                topLine.setBackgroundColor(getContext().getResources().getColor(R.color.grey_ee));
            }

            bottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.grey_ee));
        }

        // Position 0 is checked first, so in a one-item list only the top line is hidden and the
        // bottom line stays visible.
        if (position == 0) {
            topLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        } else if (position == getData().size() - 1) {
            bottomLine.setVisibility(View.GONE);
            topLine.setVisibility(View.VISIBLE);
        } else {
            topLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
        }

        final TextView rightText = baseViewHolder.getView(R.id.right_text);
        final TextView leftText = baseViewHolder.getView(R.id.left_text);
        baseViewHolder.setText(R.id.left_text, installProcessBean.createdWhen);
        // The current step colours only the left text, with circle_theme. Other steps colour both
        // texts: grey_bc when add is set, black_0 otherwise.
        if (installProcessBean.isNow) {
            leftText.setTextColor(getContext().getResources().getColor(R.color.circle_theme));
        } else {
            final int color = installProcessBean.add ? getContext().getResources().getColor(R.color.grey_bc) :
                getContext().getResources().getColor(R.color.black_0);

            leftText.setTextColor(color);
            rightText.setTextColor(color);
        }
        final Context context = getContext();
        installProcessBean.getStepString(context, rightText);
    }
}
