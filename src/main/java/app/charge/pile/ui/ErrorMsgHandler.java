/*
 * Error subscriber for a ChargePileFragment request. It makes the fragment's checkbox usable
 * again, then passes the error to showErrorMsg. The cast assumes only Throwables arrive.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorMsgHandler implements Consumer {
    public final ChargePileFragment fragment;

    @Override
    public final void accept(Object obj) {
        ChargePileFragment chargePileFragment = this.fragment;
        Throwable th = (Throwable) obj;
        chargePileFragment.binding.checkBox.setEnabled(true);
        chargePileFragment.showErrorMsg(th);
    }

    public ErrorMsgHandler(ChargePileFragment chargePileFragment) {
        this.fragment = chargePileFragment;
    }
}
