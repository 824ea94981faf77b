/*
 * Result handler for looking up a pile from ChargeOrderFragment, hiding loading before either
 * outcome.
 */
package app.pile.ui;

import android.os.Bundle;

import com.ralvolor.mvp.model.PileBean;
import com.ralvolor.mvp.util.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScannedPileConsumer implements Consumer {
    public final ChargeOrderFragment fragment;

    public ScannedPileConsumer(ChargeOrderFragment pileDetailFragment) {
        this.fragment = pileDetailFragment;
    }

    @Override
    public final void accept(Object o) {
        PileBean pileBean = (PileBean) o;
        // Dismissed before the null check, so loading ends on both outcomes.
        this.fragment.dismissLoading();
        // A found pile replaces this screen with PublicPileDetailFragment, passing the pile as a
        // Serializable under "data". A null result stays here and shows a toast.
        if (pileBean != null) {
            Bundle bundle = new Bundle();
            // The detail page is built with the no-argument constructor and given its data only
            // through setArguments.
            PublicPileDetailFragment publicPileDetailFragment = new PublicPileDetailFragment();
            bundle.putSerializable("data", pileBean);
            publicPileDetailFragment.setArguments(bundle);
            this.fragment.startWithPop(publicPileDetailFragment);
            return;
        }
        // The toast reads that no pile was found.
        ToastUtil.showToast("未找到桩");
    }
}
