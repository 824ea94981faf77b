/*
 * Handles a pile lookup result for PileCodeFragment. After the loading indicator is hidden, a
 * found PileBean is passed as a Serializable under "data" to a new PublicPileDetailFragment, which
 * replaces the code page through startWithPop. A null result shows a "pile not found" toast
 * instead.
 */
package app.pile.ui;

import android.os.Bundle;

import com.ralvolor.mvp.model.PileBean;
import com.ralvolor.mvp.util.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class PileFoundConsumer implements Consumer<Object> {
    public final PileCodeFragment owner;

    public PileFoundConsumer(PileCodeFragment pileCodeFragment) {
        this.owner = pileCodeFragment;
    }

    @Override
    public final void accept(Object obj) {
        PileCodeFragment pileCodeFragment = this.owner;
        PileBean pileBean = (PileBean) obj;
        pileCodeFragment.dismissLoading();
        if (pileBean != null) {
            Bundle bundle = new Bundle();
            PublicPileDetailFragment publicPileDetailFragment = new PublicPileDetailFragment();
            bundle.putSerializable("data", pileBean);
            publicPileDetailFragment.setArguments(bundle);
            pileCodeFragment.startWithPop(publicPileDetailFragment);
            return;
        }
        ToastUtil.showToast("未找到桩");
    }
}
