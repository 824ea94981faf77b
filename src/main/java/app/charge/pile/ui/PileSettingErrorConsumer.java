/*
 * Error callback for the charge pile page: it clears the page's loading flag, dismisses the
 * charging dialog, then shows the error message, in that order.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 充电桩页面，错误回调
 */
public final class PileSettingErrorConsumer implements Consumer {
    public final ChargePileFragment fragment;

    public PileSettingErrorConsumer(ChargePileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        fragment.setShowLoading(false);
        fragment.dismissChargingDialog();
        fragment.showErrorMsg(th);
    }

}
