/*
 * Error callback for the install-order request: it casts the value to Throwable and passes it to
 * the empty page's showErrorMsg.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

/**
 *安装流程。错误回调
 */
public final class EmptyProcessErrorConsumer implements Consumer {
    public final EmptyProcessFragment fragment;

    public EmptyProcessErrorConsumer(EmptyProcessFragment emptyProcessFragment) {
        fragment = emptyProcessFragment;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        fragment.showErrorMsg(th);
    }
}
