/*
 * Dismisses the success dialog when its close or sure button is tapped. That dismissal then fires
 * BalanceDismissListener, which leaves the balance screen.
 */
package app.ui.mine;

import android.view.View;

import com.example.zdj.R;

import app.ui.dialog.BottomDialog;

public class BalanceSuccessDialogListener implements BottomDialog.OnItemClickListener {
    public final BottomDialog dialog;

    public BalanceSuccessDialogListener(BalanceFragment balanceFragment, BottomDialog bottomDialog) {
        this.dialog = bottomDialog;
    }

    @Override
    public void onItemClick(BottomDialog bottomDialog, View view) {
        int id = view.getId();
        if (id == R.id.close || id == R.id.tv_sure) {
            this.dialog.dismiss();
        }
    }
}
