/*
 * Handles the pile-check response for BindPrivatePileFragment. It hides loading and, when the
 * check's flag is set, shows a confirm dialog with tv_sure and tv_cancel IDs and
 * BindPileClickListener set as its listener.
 */
package app.charge.pile.ui;

import com.example.zdj.R;
import com.ralvolor.mvp.model.PrivateCheckPile;

import app.ui.dialog.BottomDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class CheckPileConsumer implements Consumer {
    public final BindPrivatePileFragment owner;

    @Override
    public final void accept(Object obj) {
        BindPrivatePileFragment fragment = owner;
        PrivateCheckPile checkPile = (PrivateCheckPile) obj;
        fragment.dismissLoading();
        if (checkPile != null && checkPile.isFlag()) {
            // The dialog is built once and kept on the fragment, so later checks reuse it. A null
            // result or a false flag shows nothing.
            if (fragment.dialog == null) {
                fragment.dialog = new BottomDialog(fragment._mActivity, R.layout.edit_name_success, new int[]{R.id.tv_sure, R.id.tv_cancel}, false);
                fragment.dialog.setCancelable(false);
                fragment.dialog.listener = new BindPileClickListener(fragment);
            }
            fragment.dialog.show();
        }
    }

    public CheckPileConsumer(BindPrivatePileFragment fragment) {
        this.owner = fragment;
    }
}
