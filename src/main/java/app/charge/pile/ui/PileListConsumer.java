/*
 * Receives the list loaded for ChooseProcessFragment, hides the loading indicator and replaces the
 * adapter's data with that list, so earlier items are discarded rather than appended.
 */
package app.charge.pile.ui;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class PileListConsumer implements Consumer {
    public final ChooseProcessFragment fragment;

    @Override
    public final void accept(Object o) {
        ChooseProcessFragment fragment = this.fragment;
        List list = (List) o;
        fragment.dismissLoading();
        fragment.adapter.setNewInstance(list);
    }

    public PileListConsumer(ChooseProcessFragment fragment) {
        this.fragment = fragment;
    }
}
