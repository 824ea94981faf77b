/*
 * Binds one private pile per row. It writes the name, the status name, and the pile code through
 * the iemi format string. The title shows only on the first row, and a status background is chosen
 * from the pileStatus code.
 */
package app.station.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;
import com.ralvolor.mvp.model.PrivatePileBean;

public class PrivatePileAdapter extends BaseQuickAdapter {
    public PrivatePileAdapter() {
        super(R.layout.item_private_pile, null);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final PrivatePileBean.ContentBean pileBean = (PrivatePileBean.ContentBean)o;
        baseViewHolder.setText(R.id.pile_name, pileBean.pileName);
        baseViewHolder.setText(R.id.pile_status, pileBean.pileStatusName);
        baseViewHolder.setText(R.id.tv_imei, getContext().getString(R.string.iemi, pileBean.pileCode));

        // Both branches set the title's visibility, so a reused row never keeps the title from
        // position 0.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.getView(R.id.title_name).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.title_name).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pileBean.pileStatus)) {
            // Codes 01 and 03 keep this charge shape. Codes 02, 04 and 06 share one shape, 05 uses
            // the failed shape and 07 the offline shape.
            int background = R.drawable.private_pile_status_charge_shape;

            switch (pileBean.pileStatus) {
            case "01":
            case "03":
                break;
            case "02":
            case "04":
            case "06":
                background = R.drawable.private_pile_status_shape;
                break;
            case "05":
                background = R.drawable.private_pile_status_failed_shape;
                break;
            case "07":
                background = R.drawable.private_pile_status_offline_shape;
                break;
            default:
                // An unknown code returns before setBackgroundResource, so the status view keeps
                // the background it already had. An empty or null code skips the switch with the
                // same effect.
                return;
            }
            baseViewHolder.setBackgroundResource(
                R.id.pile_status, background);
        }
    }
}
