/*
 * Calls pop on the UserInfoFragment it was built with whenever the view it is attached to is
 * clicked.
 */
package app.ui.mine;

import android.view.View;

public final class RechargeBackClickListener implements View.OnClickListener {
    public final UserInfoFragment host;

    public RechargeBackClickListener(UserInfoFragment userInfoFragment) {
        this.host = userInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.pop();
    }
}
