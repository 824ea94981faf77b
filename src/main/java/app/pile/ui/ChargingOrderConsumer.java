/*
 * Consumer for the order-detail response of PublicPileChargingFragment, linking the charging page
 * to payment; of the bean, only its order number is passed on.
 */
package app.pile.ui;

import com.ralvolor.mvp.model.OrderDetailBean;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChargingOrderConsumer implements Consumer {
    public final PublicPileChargingFragment fragment;

    public ChargingOrderConsumer(PublicPileChargingFragment publicPileChargingFragment) {
        this.fragment = publicPileChargingFragment;
    }

    @Override
    public final void accept(Object o) {
        OrderDetailBean orderDetailBean = (OrderDetailBean) o;
        // Clears both loading states first. A non-null result then replaces the charging screen
        // with payment for that order; a null result leaves the screen as it is.
        this.fragment.setShowLoading(false);
        this.fragment.dismissLoading();
        if (orderDetailBean != null) {
            // startWithPop opens PayFragment and removes the charging page in one step.
            this.fragment.startWithPop(PayFragment.newInstance(orderDetailBean.getOrderNo()));
        }
    }
}
