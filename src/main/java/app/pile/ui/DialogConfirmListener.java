/*
 * Handles item clicks in a BottomDialog shown for PayFragment. Only a click on the tv_sure view
 * acts: it dismisses the dialog and pops PayFragment. Clicks on any other view do nothing.
 */
package app.pile.ui;

import android.view.View;

import com.example.zdj.R;

import app.ui.dialog.BottomDialog;

public class DialogConfirmListener implements BottomDialog.OnItemClickListener {
    public final PayFragment owner;
    public final BottomDialog dialog;

    public DialogConfirmListener(PayFragment payFragment, BottomDialog bottomDialog) {
        this.owner = payFragment;
        this.dialog = bottomDialog;
    }

    @Override
    public void onItemClick(BottomDialog bottomDialog, View view) {
        if (view.getId() == R.id.tv_sure) {
            // The dialog dismissed is the one given at construction, not the bottomDialog
            // argument.
            this.dialog.dismiss();
            this.owner.pop();
        }
    }
}
