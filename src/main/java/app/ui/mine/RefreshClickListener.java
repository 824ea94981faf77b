/*
 * Reruns doBusiness on the held MessageFragment on every click, ignoring which view was clicked.
 */
package app.ui.mine;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final MessageFragment fragment;

    public RefreshClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
       fragment.doBusiness();
    }
}
