/*
 * Handles the balance result for PayFragment. It stores the BalanceBean, preselects a sale from
 * saleList, then refreshes the selection state, the second pay way's deduction, the pay-way label
 * and the deduction display. The sale is selected before updateSelectionState runs, and
 * setDeduction is called before updateDeductionDisplay, so each refresh sees the new values.
 */
package app.pile.ui;

import com.ralvolor.mvp.model.BalanceBean;
import com.ralvolor.mvp.model.PayWay;
import com.ralvolor.mvp.model.SaleBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class BalanceConsumer implements Consumer {

    public final PayFragment fragment;

    @Override
    public final void accept(Object object) {
        PayFragment payFragment = this.fragment;
        BalanceBean balanceBean = (BalanceBean)object;

        payFragment.dismissLoading();
        payFragment.balance = balanceBean;

        if (payFragment.saleList != null && payFragment.saleList.size() > 0) {
            // prefer the first dealer sale with money, otherwise the last sale with money
            int selected = -1;
            // Example: sales [no money, money, dealer with money, money] stop at index 2; with no
            // dealer that has money, [money, money, none] ends at index 1.
            for (int index = 0; index < payFragment.saleList.size(); index++) {
                SaleBean sale = payFragment.saleList.get(index);

                if (sale.isDealer() && sale.hasMoney()) {
                	selected = index;
                	break;
                }

                if (sale.hasMoney()) {
                	selected = index;
                }
            }

            // When no sale has money, selectedSale and selectedIndex keep the values they held
            // before.
            if (selected != -1) {
                payFragment.selectedSale = payFragment.saleList.get(selected);
                payFragment.selectedIndex = selected;
                payFragment.selectedSale.setChecked(true);
            }
        }

        payFragment.updateSelectionState(payFragment.getTotalBalance());

        if (payFragment.payWays != null && balanceBean != null) {
            // payWays needs at least two entries, since index 1 is read.
            payFragment.payWays.get(1).setDeduction(balanceBean.gettBalance());
        }

        if (payFragment.wxPayWay != null) {
            payFragment.binding.payContent.tvChoose.setText(payFragment.wxPayWay.getName());
        }
        payFragment.updateDeductionDisplay();
    }

    public BalanceConsumer(PayFragment track) {
        fragment = track;
    }
}
