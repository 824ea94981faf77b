/*
 * Receives the public station list for PublicPileFragment, hides loading, and puts the same list
 * into stationList and the adapter; the first delivery also turns firstLocate off.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class PublicStationListConsumer implements Consumer<Object> {
    public final PublicPileFragment owner;

    public PublicStationListConsumer(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }

    @Override
    public final void accept(Object obj) {
        PublicPileFragment publicPileFragment = this.owner;
        // A null value passes this cast and is stored and given to the adapter as is.
        List list = (List) obj;
        // Both branches store and show the list. Only the first result also clears firstLocate,
        // which stays false afterwards.
        publicPileFragment.dismissLoading();
        if (publicPileFragment.firstLocate) {
            publicPileFragment.firstLocate = false;
            publicPileFragment.stationList = list;
            publicPileFragment.stationAdapter.setNewInstance(list);
            // Returning here skips the second block, which repeats the same store and update.
            return;
        }
        publicPileFragment.stationList = list;
        publicPileFragment.stationAdapter.setNewInstance(list);
    }
}
