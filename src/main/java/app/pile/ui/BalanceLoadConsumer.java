package app.pile.ui;

import com.ralvolor.mvp.model.BalanceBean;

import i.a.a.e.b;

import java.util.List;

/**
 * Loads the sale list, then the wallet balance for the current user. PayFragment is the fragment
 * these results are written to.
 */
public final class BalanceLoadConsumer implements b<Object> {
    public final PayFragment owner;

    public BalanceLoadConsumer(PayFragment payFragment) {
        this.owner = payFragment;
    }

    @Override
    public final void accept(Object obj) {
        PayFragment payFragment = this.owner;
        // The sale list is stored before the balance request starts. Errors from that request go
        // to showErrorMsg.
        payFragment.saleList = (List) obj;
        String string = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
        String string2 = com.blankj.utilcode.util.SPUtils.getInstance().getString("user_no");
        p.l_2 request = p.i_2.h("api/v1/app/custWallet/findTBalance");
        request.i("userPhone", string);
        request.i("custNo", string2);
        ((d.i.a.e_2) request.e(BalanceBean.class).f(d.g.a.a.q.f_2.l1(payFragment)))
                .a(new BalanceConsumer(payFragment), (b<Throwable>) throwable -> payFragment.showErrorMsg(throwable));
    }
}
