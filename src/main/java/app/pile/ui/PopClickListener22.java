package app.pile.ui;

import android.view.View;

public final class PopClickListener22 implements View.OnClickListener {
    public final PublicPileChargingFragment owner;

    public PopClickListener22(PublicPileChargingFragment publicPileChargingFragment) {
        this.owner = publicPileChargingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Leaves the charging page by popping it off the stack.
        this.owner.pop();
    }
}
