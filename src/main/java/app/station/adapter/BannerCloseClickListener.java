/*
 * Removes a banner when its close view is tapped. The banner leaves the shared list, and its id is
 * recorded on the delete callback's fragment and persisted. The ad view's listener is then told to
 * refresh and, once the list is empty, to close.
 */
package app.station.adapter;

import android.view.View;

import app.pile.ui.PublicPileDeleteCallback;
import app.pile.ui.PublicPileFragment;

import com.ralvolor.mvp.model.BannerBean;
import com.ralvolor.mvp.ui.customView.JDAdverView;

import com.blankj.utilcode.util.SPUtils;

import org.json.JSONArray;

public final class BannerCloseClickListener implements View.OnClickListener {
    public final BannerAdView adView;
    public final BannerBean banner;
    public final int position;

    public BannerCloseClickListener(final BannerAdView adView,
                                    final BannerBean banner,
                                    final int position) {
        this.adView = adView;
        this.banner = banner;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        //删除广告
        this.adView.banners.remove(this.banner);
        // Ids are appended to the owner's dataArray, created on first use, and the whole array is
        // saved under key_delete_msg.
        final BannerAdView.DeleteCallback callback = this.adView.deleteCallback;
        if (callback != null) {
            final PublicPileFragment fragment = ((PublicPileDeleteCallback) callback).owner;
            // The array lives on the fragment, so ids from earlier closes are kept. Closing two
            // banners in turn saves both ids, not just the last one.
            if (fragment.dataArray == null) {
                fragment.dataArray = new JSONArray();
            }
            fragment.dataArray.put(this.banner.getId());
            SPUtils.getInstance().put("key_delete_msg", fragment.dataArray.toString());
        }
        final JDAdverView.AdverListener listener;
        if ((listener = this.adView.adListener) != null) {
            ((JDAdverView.AdverListenerImpl) listener).notifyDataSetChange();
            // This is checked after the removal, so closing the last remaining banner also closes
            // the whole view.
            if (this.adView.banners.size() <= 0) {
                ((JDAdverView.AdverListenerImpl) this.adView.adListener).close();
            }
        }
    }
}
