/*
 * On a failed request, calls the owning fragment's setBanners with null, then passes the Throwable
 * to its showErrorMsg.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer2 implements Consumer {
	public final PublicPileFragment owner;

	public ErrorConsumer2(PublicPileFragment publicPileFragment) {
		this.owner = publicPileFragment;
	}

	@Override
	public final void accept(Object obj) {
		PublicPileFragment publicPileFragment = this.owner;
		Throwable th = (Throwable) obj;
		publicPileFragment.setBanners(null);
		publicPileFragment.showErrorMsg(th);
	}
}
