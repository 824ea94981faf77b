/*
 * Opens a banner's link when its text is tapped. It reaches the owning fragment through the
 * adapter's fragmentHost and calls startH5Activity with the banner URL and true.
 */
package app.station.adapter;

import android.text.TextUtils;
import android.view.View;

import app.pile.ui.PublicPileFragmentHost;

import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.BannerBean;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdView adView;
    public final BannerBean banner;

    public BannerClickListener(final BannerAdView adView,
                               final BannerBean banner) {
        this.adView = adView;
        this.banner = banner;
    }

    @Override
    public final void onClick(final View v) {
        //点击广告的处理
        final BannerAdView.FragmentHost host = this.adView.fragmentHost;
        // No host means nothing happens; a host that is not a PublicPileFragmentHost fails the cast.
        if (host != null) {

            // The host is read when the click happens, not when the row is bound, so a host set
            // after binding still takes effect.
            final BaseFragment fragment = ((PublicPileFragmentHost) host).owner;

            // A null or empty banner URL makes the click do nothing.
            if (!TextUtils.isEmpty(this.banner.getBannerUrl())) {
                fragment.startH5Activity(this.banner.getBannerUrl(), true);
            }
        }
    }
}
