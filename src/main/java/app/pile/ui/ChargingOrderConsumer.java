package app.pile.ui;

import com.ralvolor.mvp.model.OrderDetailBean;

import i.a.a.e.b;

public final class ChargingOrderConsumer implements b {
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
            this.fragment.startWithPop(PayFragment.newInstance(orderDetailBean.getOrderNo()));
        }
    }
}
