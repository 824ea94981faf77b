/*
 * Handles a failed message list request. It stops the pull-to-refresh animation so the list is not
 * left refreshing, then shows the error.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class MessageErrorConsumer implements Consumer {
    public final MessageFragment host;

    public MessageErrorConsumer(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override
    public final void accept(Object obj) {
        MessageFragment host = this.host;
        host.binding.refreshLayout.finishRefresh();
        host.showErrorMsg((Throwable) obj);
    }
}
