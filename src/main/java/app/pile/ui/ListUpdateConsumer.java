/*
 * Success consumer for a list request on PublicPileFragment. It hides the loading indicator first,
 * then hands the received raw List, with no element check, to setBanners.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ListUpdateConsumer implements Consumer<Object> {
    public final PublicPileFragment owner;

    public ListUpdateConsumer(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }

    @Override
    public final void accept(Object obj) {
        PublicPileFragment publicPileFragment = this.owner;
        List list = (List) obj;
        publicPileFragment.dismissLoading();
        publicPileFragment.setBanners(list);
    }
}
