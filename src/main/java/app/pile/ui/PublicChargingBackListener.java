/*
 * Back-button listener for PublicPileChargingFragment; it stores the page as owner and sets no
 * fragment result before popping it.
 */
package app.pile.ui;

import android.view.View;

public final class PublicChargingBackListener implements View.OnClickListener {
    public final PublicPileChargingFragment owner;

    public PublicChargingBackListener(PublicPileChargingFragment publicPileChargingFragment) {
        this.owner = publicPileChargingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Leaves the charging page by popping it off the stack.
        this.owner.pop();
    }
}
