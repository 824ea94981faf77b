/*
 * Runs when the exchange request succeeds. It hides the loading indicator and shows a success
 * BottomDialog with sure and close buttons. Either button dismisses it through
 * BalanceSuccessDialogListener, and the dismiss listener then pops the balance fragment.
 */
package app.ui.mine;

import com.example.zdj.R;
import app.ui.dialog.BottomDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class BalanceSuccessConsumer implements Consumer {
    public final BalanceFragment fragment;

    public BalanceSuccessConsumer(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override
    public final void accept(Object obj) {
        BalanceFragment fragment = this.fragment;
        fragment.dismissLoading();
        BottomDialog successDialog = new BottomDialog(fragment._mActivity, R.layout.dialog_balance_success,
                new int[]{R.id.tv_sure, R.id.close}, false);
        successDialog.show();
        successDialog.listener = new BalanceSuccessDialogListener(fragment, successDialog);
        // Every dismissal, not only one from the two buttons, leads to pop on the balance
        // fragment.
        successDialog.setOnDismissListener(new BalanceDismissListener(fragment));
    }
}
