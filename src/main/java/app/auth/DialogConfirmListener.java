/*
 * Handles taps inside a BottomDialog shown over a PasswordFragment: only a tap on the confirm view
 * closes the dialog, disposes the fragment's disposable and pops back to RegisterPhoneFragment.
 */
package app.auth;

import android.view.View;

import com.example.zdj.R;

import app.ui.dialog.BottomDialog;
import d.d.a.b.d_2;

public class DialogConfirmListener implements BottomDialog.OnItemClickListener {
    public final PasswordFragment fragment;
    public final BottomDialog dialog;

    public DialogConfirmListener(PasswordFragment fragment, BottomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BottomDialog bottomDialog, View view) {
        if (view.getId() == R.id.tv_sure) {
            dialog.cancel();
            // The fragment's disposable is ended before the pop.
            fragment.disposable.dispose();

            fragment.popTo(RegisterPhoneFragment.class, false);

            d_2.d("login", "nULl");
        }
    }
}
