/*
 * Item handler for the unbind dialog; it keeps only the dialog it was built with, not the
 * fragment.
 */
package app.charge.pile.ui;

import android.view.View;

import com.example.zdj.R;

import app.ui.dialog.BottomDialog;

public class UnbindDialogClickListener implements BottomDialog.OnItemClickListener {
    public final BottomDialog dialog;

    public UnbindDialogClickListener(PileSettingFragment pileSettingFragment, BottomDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onItemClick(BottomDialog bottomDialog, View view) {
        switch (view.getId()) {
            // tv_sure and close both just dismiss the stored dialog; any other id leaves it open.
            case R.id.tv_sure:
            case R.id.close:
                dialog.dismiss();
                break;
        }
    }
}
