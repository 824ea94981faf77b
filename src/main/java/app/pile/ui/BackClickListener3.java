package app.pile.ui;

import android.view.View;

public final class BackClickListener3 implements View.OnClickListener {
    public final PaymentFailedFragment owner;

    public BackClickListener3(PaymentFailedFragment paymentFailedFragment) {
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
