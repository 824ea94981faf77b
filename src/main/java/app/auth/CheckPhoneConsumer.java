/*
 * Takes the phone-check result in the registration flow and either moves forward to the SMS-code
 * step or marks the phone as not usable. Loading is always dismissed first.
 */
package app.auth;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralvolor.mvp.model.CheckPhoneBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class CheckPhoneConsumer implements Consumer {
    public final RegisterPhoneFragment fragment;

    public CheckPhoneConsumer(RegisterPhoneFragment registerPhoneFragment) {
        this.fragment = registerPhoneFragment;
    }

    @Override
    public final void accept(Object mo2) {
        RegisterPhoneFragment registerPhoneFragment = fragment;
        CheckPhoneBean checkPhoneBean = (CheckPhoneBean) mo2;
        registerPhoneFragment.dismissLoading();
        // A null bean or an empty customer number counts as "no existing account". The entered
        // phone is then passed to a new RegisterCodeFragment under key "acc", and the fragment is
        // pushed.
        if (checkPhoneBean == null || TextUtils.isEmpty(checkPhoneBean.getCustNo())) {
            String str = registerPhoneFragment.phone;
            Bundle bundle = new Bundle();
            RegisterCodeFragment registerCodeFragment = new RegisterCodeFragment();
            bundle.putString("acc", str);
            registerCodeFragment.setArguments(bundle);
            registerPhoneFragment.start(registerCodeFragment);
            return;
        }
        // Any non-empty customer number keeps the user on this page and calls
        // updatePhoneStatus(false) instead of navigating.
        registerPhoneFragment.updatePhoneStatus(false);
    }
}
