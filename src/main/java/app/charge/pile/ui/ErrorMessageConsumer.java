package app.charge.pile.ui;

/**
 * Passes a failed request's error to CheckProcessFragment's showErrorMsg.
 */
public final class ErrorMessageConsumer implements i.a.a.e.b {
    public final CheckProcessFragment owner;

    @Override
    public final void accept(Object obj) {
        owner.showErrorMsg((Throwable) obj);
    }

    public ErrorMessageConsumer(CheckProcessFragment checkProcessFragment) {
        this.owner = checkProcessFragment;
    }
}
