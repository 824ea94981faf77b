/*
 * Back-button listener holding its PaymentFailedFragment as owner; each click pops that page, and
 * no fragment result is set first.
 */
package app.pile.ui;

import android.view.View;

public final class PaymentFailedBackListener implements View.OnClickListener {
    public final PaymentFailedFragment owner;

    public PaymentFailedBackListener(PaymentFailedFragment paymentFailedFragment) {
        this.owner = paymentFailedFragment;
    }

    /**
     * Closes the payment-failed page by popping it off the stack.
     */
    @Override
    public final void onClick(View view) {
        this.owner.pop();
    }
}
