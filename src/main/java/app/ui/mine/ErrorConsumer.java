/*
 * Error callback for a ChargeDetailFragment request: the emitted value is cast to Throwable and
 * handed to the fragment's showErrorMsg.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final ChargeDetailFragment fragment;

    public ErrorConsumer(ChargeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        String str = ChargeDetailFragment.pileType;
        fragment.showErrorMsg((Throwable) obj);
    }
}
