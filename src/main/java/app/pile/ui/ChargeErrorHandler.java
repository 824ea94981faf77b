package app.pile.ui;

import i.a.a.e.b;

public final class ChargeErrorHandler implements b<Object> {
    public final PublicPileFragment owner;

    public ChargeErrorHandler(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }

    @Override
    public final void accept(Object obj) {
        PublicPileFragment publicPileFragment = this.owner;
        Throwable th = (Throwable) obj;
        int flag = PublicPileFragment.defaultFlag;
        // A failed check clears the stored charge status before the error is shown.
        publicPileFragment.clearChargeStatus();
        publicPileFragment.showErrorMsg(th);
    }
}
