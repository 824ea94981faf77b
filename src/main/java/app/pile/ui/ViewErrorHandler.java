/*
 * Error consumer for PublicPileFragment: on failure it hides adverView with GONE (8), so it takes
 * no layout space, then shows the error message.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewErrorHandler implements Consumer<Object> {
    public final PublicPileFragment owner;

    public ViewErrorHandler(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }

    @Override
    public final void accept(Object obj) {
        PublicPileFragment publicPileFragment = this.owner;
        Throwable th = (Throwable) obj;
        publicPileFragment.binding.adverView.setVisibility(8);
        publicPileFragment.showErrorMsg(th);
    }
}
