/*
 * Filters a received banner list against IDs stored earlier under the key_delete_msg preference,
 * then either hides the advert view or installs a BannerAdView adapter on it. The stored value is
 * parsed as a JSON array and kept on the fragment's dataArray. The incoming list is changed in
 * place.
 */
package app.pile.ui;

import android.text.TextUtils;
import android.view.View;

import com.ralvolor.mvp.model.BannerBean;
import com.ralvolor.mvp.ui.customView.JDAdverView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import app.station.adapter.BannerAdView;

public final class BannerConsumer implements Consumer {
	public final PublicPileFragment owner;

	public BannerConsumer(PublicPileFragment publicPileFragment) {
		this.owner = publicPileFragment;
	}

	@Override
	public final void accept(Object obj) throws JSONException {
		PublicPileFragment publicPileFragment = this.owner;
		List list = (List) obj;
		Objects.requireNonNull(publicPileFragment);
		String string = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_delete_msg");
		// Filtering runs only when a stored ID string exists and there are banners. A malformed
		// stored string makes the JSONArray constructor throw JSONException out of accept.
		if (!TextUtils.isEmpty(string) && list != null && list.size() > 0) {
			publicPileFragment.dataArray = new JSONArray(string);
			ArrayList arrayList = new ArrayList(list.size());
			for (int i = 0; i < publicPileFragment.dataArray.length(); i++) {
				String str = (String) publicPileFragment.dataArray.get(i);
				for (int i2 = 0; i2 < list.size(); i2++) {
					BannerBean bannerBean = (BannerBean) list.get(i2);
					if (str.equals(bannerBean.getId())) {
						arrayList.add(bannerBean);
					}
				}
			}
			// Example: stored ["a","c"] and banners with IDs a, b and c leave only b.
			list.removeAll(arrayList);
		}
		if (list == null || list.size() <= 0) {
			publicPileFragment.binding.adverView.setVisibility(View.GONE);
			return;
		}
		BannerAdView bannerAdView = new BannerAdView(list);
		bannerAdView.deleteCallback = new PublicPileDeleteCallback(publicPileFragment);
		bannerAdView.fragmentHost = new PublicPileFragmentHost(publicPileFragment);
		publicPileFragment.binding.adverView.setAdapter(bannerAdView);
		JDAdverView jDAdverView = publicPileFragment.binding.adverView;
		jDAdverView.setVisibility(View.VISIBLE);
		// Auto-scroll starts only when there is more than one page. running is set before
		// scrollTask is posted 4000 ms later, so a repeated call skips this branch and doesn't
		// post it twice.
		if (!jDAdverView.running && jDAdverView.adapter.getCount() > 1) {
			jDAdverView.running = true;
			jDAdverView.postDelayed(jDAdverView.scrollTask, 4000L);
		}
	}
}
