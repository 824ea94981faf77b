package app.charge.pile.ui;

import com.example.zdj.R;
import com.ralvolor.mvp.model.PrivateCheckPile;

import app.ui.dialog.BottomDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class CheckPileConsumer implements Consumer {
    public final BindPrivatePileFragment owner;

    @Override
    public final void accept(Object obj) {
        BindPrivatePileFragment findPileByPhoneBean = owner;
        PrivateCheckPile findPileByPhoneBean2 = (PrivateCheckPile) obj;
        findPileByPhoneBean.dismissLoading();
        // A null result or a false flag only hides the spinner, and no dialog appears.
        if (findPileByPhoneBean2 != null && findPileByPhoneBean2.isFlag()) {
            // The dialog is built once and reused on later checks. setCancelable(false) keeps it
            // open until one of its buttons is handled.
            if (findPileByPhoneBean.dialog == null) {
                findPileByPhoneBean.dialog = new BottomDialog(findPileByPhoneBean._mActivity, R.layout.edit_name_success, new int[]{R.id.tv_sure, R.id.tv_cancel}, false);
                findPileByPhoneBean.dialog.setCancelable(false);
                findPileByPhoneBean.dialog.listener = new BindPileClickListener(findPileByPhoneBean);
            }
            findPileByPhoneBean.dialog.show();
        }
    }

    public CheckPileConsumer(BindPrivatePileFragment fragment) {
        this.owner = fragment;
    }
}
