/*
 * On a successful response, hides the loading indicator, deletes the temporary image file if the
 * camera flow in PhotoPickListener created one, and pops the user info fragment.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChargeInfoConsumer implements Consumer {
    public final UserInfoFragment host;

    public ChargeInfoConsumer(UserInfoFragment userInfoFragment) {
        this.host = userInfoFragment;
    }

    @Override
    public final void accept(Object obj) {
        UserInfoFragment host = this.host;
        host.dismissLoading();
        if (host.imageFile != null) {
            host.imageFile.delete();
        }
        host.pop();
    }
}
