/*
 * RxJava Action that pops back to LoginRegisterFragment when it is found and then cancels the
 * stored dialog; the dialog is cancelled even when no such fragment is found.
 */
package app.auth;

import io.reactivex.rxjava3.functions.Action;

import app.ui.dialog.BottomDialog;

public class PopToLoginAction implements Action {
    public final ResetPwdFragment fragment;
    public final BottomDialog dialog;

    public PopToLoginAction(ResetPwdFragment fragment, BottomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (fragment.findFragment(LoginRegisterFragment.class) != null) {
            fragment.popTo(LoginRegisterFragment.class, false);
        }
        this.dialog.cancel();
    }
}
