/*
 * Passes the Throwable from a failed password request to the PasswordFragment's showErrorMsg for
 * display.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class PasswordErrorConsumer implements Consumer {
    public final PasswordFragment host;

    public PasswordErrorConsumer(PasswordFragment passwordFragment) {
        this.host = passwordFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.host.showErrorMsg((Throwable) obj);
    }
}
