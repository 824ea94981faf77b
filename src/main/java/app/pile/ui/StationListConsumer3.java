package app.pile.ui;

import i.a.a.e.b;

import java.util.List;

public final class StationListConsumer3 implements b<Object> {
    public final PublicPileFragment owner;

    public StationListConsumer3(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }

    @Override
    public final void accept(Object obj) {
        PublicPileFragment publicPileFragment = this.owner;
        List list = (List) obj;
        // Both branches store and show the list. Only the first result also clears firstLocate,
        // which stays false afterwards.
        publicPileFragment.dismissLoading();
        if (publicPileFragment.firstLocate) {
            publicPileFragment.firstLocate = false;
            publicPileFragment.stationList = list;
            publicPileFragment.stationAdapter.setNewInstance(list);
            return;
        }
        publicPileFragment.stationList = list;
        publicPileFragment.stationAdapter.setNewInstance(list);
    }
}
