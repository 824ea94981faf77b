package app.ui.mine;

import app.view.binding.RefreshListPanelBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Load-more handler for MessageFragment's list.
 */
public final class RefreshLoadListener implements OnRefreshListener {
    public final MessageFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        MessageFragment fragment = this.fragment;
        // Without a pile code there is nothing to reload, so the refresh just ends
        if (fragment.pileCode.length() == 0) {
            RefreshListPanelBinding binding = fragment.binding;
            binding.refreshLayout.finishRefresh();
        } else {
            fragment.loadMessages();
            RefreshListPanelBinding binding = fragment.binding;
            // Called right after loadMessages is started, not when its result arrives.
            binding.refreshLayout.finishRefresh(10000, true, Boolean.FALSE);
        }
    }

    public RefreshLoadListener(MessageFragment fragment) {
        this.fragment = fragment;
    }
}
