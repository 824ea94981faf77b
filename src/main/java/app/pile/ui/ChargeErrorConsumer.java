/*
 * RxJava error callback for a charge start request. It casts the received value to Throwable,
 * closes the charging dialog first, and then passes the error to the fragment's error display.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

// 充电启动失败处理，关闭加载状态并展示错误提示
public final class ChargeErrorConsumer implements Consumer {
    public final PublicPileDetailFragment owner;

    public ChargeErrorConsumer(PublicPileDetailFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void accept(Object it) {
        PublicPileDetailFragment fragment = this.owner;
        // The cast assumes only Throwables reach this consumer; any other value would throw
        // ClassCastException here.
        Throwable error = (Throwable) it;
        fragment.dismissChargingDialog();
        fragment.showErrorMsg(error);
    }
}
