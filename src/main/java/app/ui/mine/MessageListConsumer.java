/*
 * Refills MessageFragment's pile list from a PrivatePileBean, then builds a fresh pileSelector
 * over it. The selector is configured with the fragment's context, a PileSelectListener, the
 * pickerview_pile layout and a CommitButtonBinder.
 */
package app.ui.mine;

import com.example.zdj.R;
import com.ralvolor.mvp.model.PrivatePileBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class MessageListConsumer implements Consumer {
    public final MessageFragment host;

    public MessageListConsumer(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override
    public final void accept(Object obj) {
        MessageFragment host = this.host;
        PrivatePileBean bean = (PrivatePileBean) obj;
        // The list is cleared before adding, so a null content leaves it empty rather than stale.
        host.getPileList().clear();
        if (bean.content != null) {
            host.getPileList().addAll(bean.content);
        }
        d.c.a.b.a options = new d.c.a.b.a(1);
        options.o = host.getContext();
        options.a = new PileSelectListener(host);
        options.m = R.layout.pickerview_pile;
        options.c = new CommitButtonBinder(host);
        // Each response replaces any earlier pileSelector.
        host.pileSelector = new d.c.a.e.d_2<>(options);
        host.pileSelector.k(host.getPileList(), null, null);
        host.pileSelector.h();
    }
}
