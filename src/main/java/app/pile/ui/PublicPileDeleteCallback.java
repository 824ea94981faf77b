/*
 * A BannerAdView DeleteCallback bound to a PublicPileFragment; its body only stores that owner.
 */
package app.pile.ui;

import app.station.adapter.BannerAdView.DeleteCallback;

public final class PublicPileDeleteCallback implements DeleteCallback {
    public final PublicPileFragment owner;

    public PublicPileDeleteCallback(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }
}
