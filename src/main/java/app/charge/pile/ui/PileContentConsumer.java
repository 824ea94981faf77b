/*
 * Applies a page of the user's piles to PrivatePileFragment. It hides loading and refreshing, and
 * stores the bean as selectedPile. It fills or extends pileAdapter depending on pageIndex, and
 * enables load-more after a full page of 10. A null bean or empty content sets the no-pile title
 * and disables load-more.
 */
package app.charge.pile.ui;

import com.ralvolor.mvp.model.PrivatePileBean;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class PileContentConsumer implements Consumer {
    public final PrivatePileFragment owner;

    @Override
    public final void accept(Object obj) {
        PrivatePileFragment pileFragment = owner;
        PrivatePileBean privatePileBean = (PrivatePileBean) obj;
        pileFragment.dismissLoading();
        pileFragment.finishRefreshing();
        // selectedPile is set before the null check, so a null response also clears it, and the
        // loop below reads entries through it.
        pileFragment.selectedPile = privatePileBean;
        if (privatePileBean != null) {
            List<PrivatePileBean.ContentBean> list = privatePileBean.content;
            if (list != null && list.size() > 0) {
                pileFragment.footBinding.topTitle.setText("您可以选择以下服务");
                for (int i = 0; i < pileFragment.selectedPile.content.size(); i++) {
                    PrivatePileBean.ContentBean contentBean = pileFragment.selectedPile.content.get(i);
                    // Each entry whose select() is true is passed on while hideToolbar is set.
                    // With several selected entries, returnPileResult runs once for each, before
                    // the adapter is updated.
                    if (contentBean.select() && pileFragment.hideToolbar) {
                        pileFragment.returnPileResult(contentBean);
                    }
                }
                if (pileFragment.pageIndex == 0) {
                    pileFragment.pileAdapter.setNewInstance(pileFragment.selectedPile.content);
                } else {
                    pileFragment.pileAdapter.addData(pileFragment.selectedPile.content);
                }
                // For example, 10 entries advance pageIndex and keep load-more on, while 9 entries
                // turn load-more off without advancing.
                if (pileFragment.selectedPile.content.size() >= 10) {
                    pileFragment.pageIndex++;
                    pileFragment.mainBinding.refresh.setEnableLoadMore(true);
                    return;
                }
                pileFragment.mainBinding.refresh.setEnableLoadMore(false);
                return;
            }
        }
        pileFragment.footBinding.topTitle.setText("没有找到您充电桩，可以选择以下服务");
        pileFragment.mainBinding.refresh.setEnableLoadMore(false);
        // Only the first page clears the adapter. On later pages an empty result keeps the rows
        // already loaded.
        if (pileFragment.pageIndex <= 0) {
            pileFragment.pileAdapter.setNewInstance(null);
        }
    }

    public PileContentConsumer(PrivatePileFragment pileFragment) {
        this.owner = pileFragment;
    }
}
