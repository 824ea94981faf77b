/*
 * Passes each error to CheckProcessFragment.showErrorMsg; a value that is not a Throwable fails
 * the cast.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {
    public final CheckProcessFragment owner;

    @Override
    public final void accept(Object obj) {
        owner.showErrorMsg((Throwable) obj);
    }

    public ErrorMessageConsumer(CheckProcessFragment checkProcessFragment) {
        this.owner = checkProcessFragment;
    }
}
