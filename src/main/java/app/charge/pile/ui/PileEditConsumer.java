/*
 * Handles a successful pile edit by ignoring the returned PileEdit and asking ChargePileFragment
 * to load the current order again through fetchCurrentOrder.
 */
package app.charge.pile.ui;

import com.ralvolor.mvp.model.PileEdit;
import io.reactivex.rxjava3.functions.Consumer;

public final class PileEditConsumer implements Consumer {
    public final ChargePileFragment fragment;

    @Override
    public final void accept(Object o) {
        ChargePileFragment fragment = this.fragment;
        PileEdit edit = (PileEdit) o;
        fragment.fetchCurrentOrder();
    }

    public PileEditConsumer(ChargePileFragment fragment) {
        this.fragment = fragment;
    }
}
