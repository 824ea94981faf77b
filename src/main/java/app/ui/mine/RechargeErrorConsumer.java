/*
 * Forwards the Throwable from a failed UserInfoFragment request to that fragment's showErrorMsg
 * for display.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class RechargeErrorConsumer implements Consumer {
    public final UserInfoFragment host;

    public RechargeErrorConsumer(UserInfoFragment userInfoFragment) {
        this.host = userInfoFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.host.showErrorMsg((Throwable) obj);
    }
}
