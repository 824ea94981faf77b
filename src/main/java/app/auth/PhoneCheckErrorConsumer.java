package app.auth;

import com.ralvolor.mvp.global.base.BaseFragment;

public final class PhoneCheckErrorConsumer implements i.a.a.e.b {
    public final RegisterPhoneFragment fragment;

    public PhoneCheckErrorConsumer(RegisterPhoneFragment registerPhoneFragment) {
        this.fragment = registerPhoneFragment;
    }

    @Override
    public final void accept(Object mo2) {
        BaseFragment baseFragment = fragment;
        baseFragment.showErrorMsg((Throwable) mo2);
    }
}
