/*
 * Picker callback for PayFragment's payment method. The first argument is the chosen index into
 * payWays. It becomes payType and selects wxPayWay, whose name is shown in tvChoose when it is not
 * null. updateDeductionDisplay is then called in every case.
 */
package app.pile.ui;

import android.view.View;

import com.ralvolor.mvp.model.PayWay;

public final class PayWayPickListener implements d.c.a.c.d_2 {
    public final PayFragment owner;

    public PayWayPickListener(PayFragment payFragment) {
        this.owner = payFragment;
    }

    @Override
    public final void a(int i, int i2, int i3, View view) {
        PayFragment payFragment = this.owner;
        payFragment.payType = i;
        PayWay payWay = (PayWay) payFragment.payWays.get(i);
        payFragment.wxPayWay = payWay;
        if (payWay != null) {
            payFragment.binding.payContent.tvChoose.setText(payWay.getName());
        }
        payFragment.updateDeductionDisplay();
    }
}
