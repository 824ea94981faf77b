/*
 * Success callback for a paged charge-record request: stores the received list on
 * ChargeDetailFragment, fills the adapter chosen by pileType, then updates paging and ends the
 * refresh or load-more gesture.
 */
package app.ui.mine;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class ListConsumer implements Consumer {
    public final ChargeDetailFragment fragment;

    public ListConsumer(ChargeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        ChargeDetailFragment chargeDetailFragment = this.fragment;
        List records = (List) obj;
        chargeDetailFragment.dismissLoading();
        chargeDetailFragment.records = records;
        String str = ChargeDetailFragment.pileType;
        // pageIndex 0 marks the first page; only then is the list emptied, before any records are
        // added.
        boolean firstPage = chargeDetailFragment.pageIndex == 0;
        // Pile type "02" selects publicAdapter and any other value selects privateAdapter;
        // setNewInstance(null) empties it.
        if (firstPage) {
            (str.equals("02") ?
                    chargeDetailFragment.publicAdapter : chargeDetailFragment.privateAdapter).setNewInstance(null);
        }
        int size = chargeDetailFragment.records.size();
        if (size > 0) {
            (str.equals("02") ?
                    chargeDetailFragment.publicAdapter : chargeDetailFragment.privateAdapter)
                    .addData(chargeDetailFragment.records);
        }
        // Fewer than 10 records is taken as the last page, so load-more is switched off; 10 or
        // more advances pageIndex, say from 0 to 1, for the next request.
        if (size < 10) {
            chargeDetailFragment.binding.refreshLayout.setEnableLoadMore(false);
        } else {
            chargeDetailFragment.pageIndex++;
            chargeDetailFragment.binding.refreshLayout.setEnableLoadMore(true);
        }
        // A running pull-to-refresh ends with finishRefresh; any other state is treated as a
        // load-more and ended with finishLoadMore.
        if (chargeDetailFragment.binding.refreshLayout.getState() == RefreshState.Refreshing) {
            chargeDetailFragment.binding.refreshLayout.finishRefresh();
        } else {
            chargeDetailFragment.binding.refreshLayout.finishLoadMore();
        }
    }
}
