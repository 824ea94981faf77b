package app.charge.pile.ui;

/**
 * Passes a failed record request's error to the fragment's showErrorMsg.
 */
public final class TaskErrorConsumer implements i.a.a.e.b {
    public final PrivateChargeRecordFragment owner;

    @Override
    public final void accept(Object obj) {
        owner.showErrorMsg((Throwable) obj);
    }

    public TaskErrorConsumer(PrivateChargeRecordFragment fragment) {
        this.owner = fragment;
    }
}
