/*
 * Error consumer that only passes the Throwable to PublicPileFragment.showErrorMsg and leaves the
 * fragment's state unchanged.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class FragmentErrorConsumer implements Consumer<Object> {
    public final PublicPileFragment owner;

    public FragmentErrorConsumer(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }

    @Override
    public final void accept(Object obj) {
        PublicPileFragment publicPileFragment = this.owner;
        Throwable th = (Throwable) obj;
        publicPileFragment.showErrorMsg(th);
    }
}
