package app.pile.ui;

import com.stx.xhb.xbanner.XBanner;

/**
 * Only keeps a reference to the owning PublicPileFragment and adds no methods of its own.
 */
public final class BannerPageListener implements XBanner.c {
	public final PublicPileFragment owner;

	public BannerPageListener(PublicPileFragment publicPileFragment) {
		this.owner = publicPileFragment;
	}
}
