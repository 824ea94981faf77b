/*
 * An Action that pops back to RegisterPhoneFragment, calls d_2.d with "login", and then cancels
 * the dialog. Unlike DialogConfirmListener, it leaves the fragment's disposable alone.
 */
package app.auth;

import app.ui.dialog.BottomDialog;
import d.d.a.b.d_2;
import io.reactivex.rxjava3.functions.Action;

public class PopBackAction implements Action {
    public final PasswordFragment fragment;
    public final BottomDialog dialog;

    public PopBackAction(PasswordFragment fragment, BottomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        fragment.popTo(RegisterPhoneFragment.class, false);

        d_2.d("login", "nULl");
        dialog.cancel();
    }
}
