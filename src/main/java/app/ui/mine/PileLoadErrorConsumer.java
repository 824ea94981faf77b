/*
 * Shows the error when loading the user's piles in onViewCreated fails, and pileCode keeps its
 * previous value.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class PileLoadErrorConsumer implements Consumer {
    public final MessageFragment host;

    public PileLoadErrorConsumer(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.host.showErrorMsg((Throwable) obj);
    }
}
