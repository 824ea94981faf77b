/*
 * Sends errors from the phone-check request to the fragment's shared error display.
 */
package app.auth;

import com.ralvolor.mvp.global.base.BaseFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class PhoneCheckErrorConsumer implements Consumer {
    public final RegisterPhoneFragment fragment;

    public PhoneCheckErrorConsumer(RegisterPhoneFragment registerPhoneFragment) {
        this.fragment = registerPhoneFragment;
    }

    @Override
    public final void accept(Object mo2) {
        BaseFragment baseFragment = fragment;
        // The item is cast to Throwable, matching RxJava's error callback argument.
        baseFragment.showErrorMsg((Throwable) mo2);
    }
}
