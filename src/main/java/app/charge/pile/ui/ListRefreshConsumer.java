package app.charge.pile.ui;

import java.util.List;

public final class ListRefreshConsumer implements i.a.a.e.b {
    public final PrivateChargeRecordFragment owner;

    @Override
    public final void accept(Object obj) {
        PrivateChargeRecordFragment cleanFragment = owner;
        List list = (List) obj;
        // Page 0 replaces the adapter data. Later pages append, and only when they are non-empty.
        boolean z = cleanFragment.pageNum == 0;
        int size = list == null ? 0 : list.size();
        if (z) {
            cleanFragment.recordAdapter.setNewInstance(list);
        } else if (size > 0) {
            cleanFragment.recordAdapter.addData(list);
        }
        // A page shorter than 10 is treated as the last one; for example, 7 rows leave pageNum
        // unchanged. A full page of 10 advances pageNum.
        if (size < 10) {
            cleanFragment.binding.refreshLayout.setEnableLoadMore(false);
        } else {
            cleanFragment.pageNum = cleanFragment.pageNum + 1;
            cleanFragment.binding.refreshLayout.setEnableLoadMore(true);
        }
        if (cleanFragment.binding.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            cleanFragment.binding.refreshLayout.finishRefresh();
        } else {
            cleanFragment.binding.refreshLayout.finishLoadMore();
        }
        cleanFragment.dismissLoading();
    }

    public ListRefreshConsumer(PrivateChargeRecordFragment cleanFragment) {
        this.owner = cleanFragment;
    }
}
