/*
 * Takes the pile chosen for MessageFragment. When the pile is non-null and has a non-empty
 * pileCode, it stores the code, shows the pile's name and code in the header, and loads that
 * pile's messages.
 */
package app.ui.mine;

import com.ralvolor.mvp.model.PrivatePileBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class PileSelectedConsumer implements Consumer {
    public final MessageFragment host;

    public PileSelectedConsumer(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override
    public final void accept(Object obj) {
        MessageFragment host = this.host;
        PrivatePileBean.ContentBean contentBean = (PrivatePileBean.ContentBean) obj;
        if (contentBean != null) {
            String pileCode = contentBean.pileCode;
            // A pile with an empty code is ignored, which leaves the previous pileCode, header and
            // list in place.
            if (pileCode.length() > 0) {
                host.pileCode = contentBean.pileCode;
                host.binding.actionView.setText(contentBean.pileName);
                host.binding.subtitleView.setText(contentBean.pileCode);
                host.loadMessages();
            }
        }
    }
}
