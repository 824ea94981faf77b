/*
 * Applies one page of charge records to PrivateChargeRecordFragment. Page 0 replaces the adapter
 * data and later pages append to it. A page size of 10 decides whether load-more stays enabled.
 */
package app.charge.pile.ui;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class ListRefreshConsumer implements Consumer {
    public final PrivateChargeRecordFragment owner;

    @Override
    public final void accept(Object obj) {
        PrivateChargeRecordFragment fragment = owner;
        List list = (List) obj;
        boolean z = fragment.pageNum == 0;
        // A null list counts as size 0. On page 0 it is still passed to setNewInstance, which
        // clears the old rows.
        int size = list == null ? 0 : list.size();
        if (z) {
            fragment.recordAdapter.setNewInstance(list);
        } else if (size > 0) {
            fragment.recordAdapter.addData(list);
        }
        // For example, 10 items on page 0 move pageNum to 1 and keep load-more on, while 7 items
        // leave pageNum unchanged and turn load-more off.
        if (size < 10) {
            fragment.binding.refreshLayout.setEnableLoadMore(false);
        } else {
            fragment.pageNum = fragment.pageNum + 1;
            fragment.binding.refreshLayout.setEnableLoadMore(true);
        }
        // Ends whichever gesture is active: a refresh while the layout is Refreshing, otherwise a
        // load-more.
        if (fragment.binding.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            fragment.binding.refreshLayout.finishRefresh();
        } else {
            fragment.binding.refreshLayout.finishLoadMore();
        }
        fragment.dismissLoading();
    }

    public ListRefreshConsumer(PrivateChargeRecordFragment fragment) {
        this.owner = fragment;
    }
}
