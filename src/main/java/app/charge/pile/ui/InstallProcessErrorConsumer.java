/*
 * Error callback for the step request: it casts the value to Throwable and shows it through the
 * step page's showErrorMsg.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 流程，错误统一回调
 */
public final class InstallProcessErrorConsumer implements Consumer {
    public final InstallProcessFragment fragment;

    public InstallProcessErrorConsumer(InstallProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        fragment.showErrorMsg(th);
    }


}
