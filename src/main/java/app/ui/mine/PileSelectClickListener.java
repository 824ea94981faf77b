/*
 * On click, calls j on the host MessageFragment's pileSelector, and the click is ignored while
 * that field is null. The field is read at click time, so a selector assigned later is still used.
 */
package app.ui.mine;

import android.view.View;

import com.ralvolor.mvp.model.PrivatePileBean;

public final class PileSelectClickListener implements View.OnClickListener {
    public final MessageFragment host;

    public PileSelectClickListener(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        d.c.a.e.d_2<PrivatePileBean.ContentBean> pileSelector = this.host.pileSelector;
        if (pileSelector != null) {
            pileSelector.j();
        }
    }
}
