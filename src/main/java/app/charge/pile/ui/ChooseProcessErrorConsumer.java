/*
 * Error callback for the order-choice request: it casts the received value to Throwable and hands
 * it to the owning fragment's showErrorMsg.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

/**
 *订单流程。错误统一回调
 */
public final class ChooseProcessErrorConsumer implements Consumer {
    public final ChooseProcessFragment fragment;

    public ChooseProcessErrorConsumer(ChooseProcessFragment chooseProcessFragment) {
        fragment = chooseProcessFragment;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        fragment.showErrorMsg(th);
    }

}
