package app.pile.ui;

import android.text.TextUtils;
import android.view.View;

import com.ralvolor.mvp.model.BannerBean;
import com.stx.xhb.xbanner.XBanner;

/**
 * Opens a tapped carousel page's link in the H5 page; a banner without a link opens nothing.
 */
public final class BannerPageListener implements XBanner.OnItemClickListener {
	public final PublicPileFragment owner;

	public BannerPageListener(PublicPileFragment publicPileFragment) {
		this.owner = publicPileFragment;
	}

	@Override
	public final void onItemClick(XBanner banner, Object model, View view, int position) {
		String url = ((BannerBean) model).getBannerUrl();
		if (!TextUtils.isEmpty(url)) {
			owner.startH5Activity(url, true);
		}
	}
}
