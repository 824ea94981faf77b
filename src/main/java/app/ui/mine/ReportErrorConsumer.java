/*
 * Error callback for a MineFragment request: the emitted value is cast to Throwable and passed to
 * the fragment's showErrorMsg.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReportErrorConsumer implements Consumer {
    public final MineFragment fragment;

    public ReportErrorConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        MineFragment mineFragment = this.fragment;
        mineFragment.showErrorMsg((Throwable) obj);
    }
}
