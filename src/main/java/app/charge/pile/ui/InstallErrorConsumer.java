/*
 * Handles install-process request errors by ending PrivatePileFragment's refreshing state first
 * and then showing the error message.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class InstallErrorConsumer implements Consumer {
    public final PrivatePileFragment owner;

    @Override
    public final void accept(Object obj) {
        PrivatePileFragment pileFragment = owner;
        Throwable th = (Throwable) obj;
        pileFragment.finishRefreshing();
        pileFragment.showErrorMsg(th);
    }

    public InstallErrorConsumer(PrivatePileFragment fragment) {
        this.owner = fragment;
    }
}
