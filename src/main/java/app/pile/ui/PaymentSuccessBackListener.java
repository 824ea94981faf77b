/*
 * Back-button listener holding its PaymentSuccessFragment as owner; each click pops that page
 * without setting a fragment result beforehand.
 */
package app.pile.ui;

import android.view.View;

public final class PaymentSuccessBackListener implements View.OnClickListener {
    public final PaymentSuccessFragment owner;

    public PaymentSuccessBackListener(PaymentSuccessFragment paymentSuccessFragment) {
        this.owner = paymentSuccessFragment;
    }

    /**
     * Closes the payment-success page by popping it off the fragment stack.
     */
    @Override
    public final void onClick(View view) {
        this.owner.pop();
    }
}
