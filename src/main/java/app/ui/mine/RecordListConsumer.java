package app.ui.mine;

import app.station.adapter.MsgMultiItemAdapter;
import app.view.binding.RefreshListPanelBinding;

import java.util.ArrayList;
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
        List newList = d.a.a.a.a.d_2.K(adapter, list == null ? new ArrayList<>() : list, null, 2, null);
        List<d.a.a.a.a.k.a.b> data = adapter.d_4;
        if (newList != data) {
            data.clear();
            if (!newList.isEmpty()) {
                adapter.d_4.addAll(newList);
            }
        } else if (!newList.isEmpty()) {
            ArrayList copy = new ArrayList<>(newList);
            adapter.d_4.clear();
            adapter.d_4.addAll(copy);
        } else {
            adapter.d_4.clear();
        }
        adapter.j_3 = -1;
        adapter.notifyDataSetChanged();
    }

    public RecordListConsumer(MessageFragment fragment) {
        this.fragment = fragment;
    }
}
