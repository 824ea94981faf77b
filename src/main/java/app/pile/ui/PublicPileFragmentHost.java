/*
 * A BannerAdView FragmentHost bound to a PublicPileFragment; its body only stores that owner.
 */
package app.pile.ui;

import app.station.adapter.BannerAdView.FragmentHost;

public final class PublicPileFragmentHost implements FragmentHost {
    public final PublicPileFragment owner;

    public PublicPileFragmentHost(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }
}
