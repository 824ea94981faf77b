/*
 * Applies a picked pile to MessageFragment: option1 indexes getPileList(), the pile's code is
 * stored in pileCode and shown with its name on the binding, the selector is dismissed if present,
 * and loadMessages() then reloads for that pile. option2, option3 and v are ignored.
 */
package app.ui.mine;

import android.view.View;

import com.ralvolor.mvp.model.PrivatePileBean;

public final class PileSelectListener implements d.c.a.c.d_2 {
    public final MessageFragment fragment;

    public PileSelectListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int option1, int option2, int option3, View v) {
        MessageFragment messageFragment = this.fragment;
        PrivatePileBean.ContentBean contentBean = messageFragment.getPileList().get(option1);
        messageFragment.pileCode = contentBean.pileCode;
        messageFragment.binding.actionView.setText(contentBean.pileName);
        messageFragment.binding.subtitleView.setText(contentBean.pileCode);
        d.c.a.e.d_2<PrivatePileBean.ContentBean> pileSelector = messageFragment.pileSelector;
        if (pileSelector != null) {
            pileSelector.dismiss();
        }
        messageFragment.loadMessages();
    }
}
