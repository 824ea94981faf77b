/*
 * Handles the buttons of the exchange confirmation dialog. Cancel only closes it, while confirm
 * closes it, shows the loading indicator and posts the fragment's balance to the exchange
 * endpoint. The response goes to BalanceSuccessConsumer on success or to BalanceErrorConsumer on
 * failure.
 */
package app.ui.mine;

import android.view.View;

import com.example.zdj.R;

import app.ui.dialog.BottomDialog;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class BalanceEnsureDialogListener implements BottomDialog.OnItemClickListener {
    public final BalanceFragment fragment;

    public BalanceEnsureDialogListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override
    public void onItemClick(BottomDialog bottomDialog, View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            this.fragment.dialog.dismiss();
        } else if (id == R.id.tv_sure) {
            this.fragment.dialog.dismiss();
            BalanceFragment balanceFragment = this.fragment;
            balanceFragment.showLoading();
            // The phone number comes from shared preferences under key_phone and is sent together
            // with the customer number that initPage read from the arguments.
            String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
            RxHttpJsonParam request = RxHttp.postJson("api/v1/app/chargeCardList/exchangeMoneyToElectric")
                    .i("userPhone", phone).i("userCustNo", balanceFragment.custNo);
            // chargeValue is the raw balance string from the fragment arguments, so it is the
            // string 0 when no data argument was given.
            request.i("chargeValue", balanceFragment.balance);
            request.asResponse(Object.class).to(d.g.a.a.q.f_2.l1(balanceFragment)).subscribe(new BalanceSuccessConsumer(balanceFragment), new BalanceErrorConsumer(balanceFragment));
        }
    }
}
