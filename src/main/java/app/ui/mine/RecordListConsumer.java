package app.ui.mine;

import app.station.adapter.MsgMultiItemAdapter;
import app.view.binding.RefreshListPanelBinding;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives a loaded list for MessageFragment, ends the refresh and replaces the adapter's
 * items.
 */
public final class RecordListConsumer implements Consumer {
    public final MessageFragment fragment;

    @Override
    public final void accept(Object obj) {
        MessageFragment fragment = this.fragment;
        List list = (List) obj;
        RefreshListPanelBinding binding = fragment.binding;
        binding.refreshLayout.finishRefresh();
        MsgMultiItemAdapter adapter = fragment.getAdapter();
        // Flatten the received nodes and replace the adapter's data with them
        adapter.setList(list);
    }

    public RecordListConsumer(MessageFragment fragment) {
        this.fragment = fragment;
    }
}
