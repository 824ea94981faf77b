/*
 * Takes the sale list from an earlier request and stores it on the PayFragment. It then posts a
 * wallet balance lookup for the stored phone and user number. The BalanceBean result goes to
 * BalanceConsumer, and any error goes to the fragment's showErrorMsg.
 */
package app.pile.ui;

import com.ralvolor.mvp.model.BalanceBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public final class BalanceLoadConsumer implements Consumer<Object> {
    public final PayFragment owner;

    public BalanceLoadConsumer(PayFragment payFragment) {
        this.owner = payFragment;
    }

    @Override
    public final void accept(Object obj) {
        PayFragment payFragment = this.owner;
        // saleList is set before the balance request starts, so it is kept even when that request
        // later fails.
        payFragment.saleList = (List) obj;
        String string = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
        String string2 = com.blankj.utilcode.util.SPUtils.getInstance().getString("user_no");
        RxHttpJsonParam request = RxHttp.postJson("api/v1/app/custWallet/findTBalance");
        request.i("userPhone", string);
        request.i("custNo", string2);
        request.asResponse(BalanceBean.class).to(d.g.a.a.q.f_2.l1(payFragment))
                .subscribe(new BalanceConsumer(payFragment), throwable -> payFragment.showErrorMsg(throwable));
    }
}
