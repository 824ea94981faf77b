/*
 * Passes each error from PrivateChargeRecordFragment requests to its showErrorMsg and does nothing
 * else.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class TaskErrorConsumer implements Consumer {
    public final PrivateChargeRecordFragment owner;

    @Override
    public final void accept(Object obj) {
        owner.showErrorMsg((Throwable) obj);
    }

    public TaskErrorConsumer(PrivateChargeRecordFragment fragment) {
        this.owner = fragment;
    }
}
