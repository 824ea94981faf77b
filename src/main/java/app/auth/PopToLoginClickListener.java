/*
 * Bottom-dialog item listener that acts only on the tv_sure child. It pops back to
 * LoginRegisterFragment when that fragment is found, then cancels the dialog stored at
 * construction rather than the one passed to onItemClick.
 */
package app.auth;

import android.view.View;

import com.example.zdj.R;

import app.ui.dialog.BottomDialog;

public class PopToLoginClickListener implements BottomDialog.OnItemClickListener {
    public final ResetPwdFragment fragment;
    public final BottomDialog dialog;

    public PopToLoginClickListener(ResetPwdFragment fragment, BottomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BottomDialog dialog, View child) {
        if (child.getId() == R.id.tv_sure) {
            if (fragment.findFragment(LoginRegisterFragment.class) != null) {
                fragment.popTo(LoginRegisterFragment.class, false);
            }
            this.dialog.cancel();
        }
    }
}
