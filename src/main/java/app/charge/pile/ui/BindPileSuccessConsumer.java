/*
 * Handles a successful bind-pile response by hiding loading, closing the confirm dialog and
 * popping the fragment reached through the listener's fragment field.
 */
package app.charge.pile.ui;

import com.ralvolor.mvp.model.PrivateBindPile;
import io.reactivex.rxjava3.functions.Consumer;

public final class BindPileSuccessConsumer implements Consumer {
    public final BindPileClickListener owner;

    @Override
    public final void accept(Object obj) {
        BindPileClickListener listener = owner;
        PrivateBindPile bindPile = (PrivateBindPile) obj;
        listener.fragment.dismissLoading();
        listener.fragment.dialog.dismiss();
        listener.fragment.pop();
    }

    public BindPileSuccessConsumer(BindPileClickListener fragment) {
        this.owner = fragment;
    }
}
