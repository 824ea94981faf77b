/*
 * Shows errors through the fragment held by the given BindPileClickListener, reaching it through
 * that listener's fragment field.
 */
package app.charge.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class FragmentErrorConsumer implements Consumer {
    public final BindPileClickListener owner;

    @Override
    public final void accept(Object obj) {
        owner.fragment.showErrorMsg((Throwable) obj);
    }

    public FragmentErrorConsumer(BindPileClickListener fragment) {
        this.owner = fragment;
    }
}
