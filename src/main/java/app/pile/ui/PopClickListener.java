package app.pile.ui;

import android.view.View;

// 点击后 pop 当前 Fragment
public final class PopClickListener implements View.OnClickListener {

    public final StationDetailFragment detail;

    public PopClickListener(StationDetailFragment detail) {
        this.detail = detail;
    }

    /**
     * Any click pops the station detail fragment, with no confirmation or state check.
     */
    @Override
    public final void onClick(View v) {
        this.detail.pop();
    }
}
