/*
 * Handles a successful pile rename by hiding loading, returning the new name to the previous
 * fragment under the "name" key with result code -1, and popping.
 */
package app.charge.pile.ui;

import android.os.Bundle;

import com.ralvolor.mvp.model.UserChargeInfoBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChargeInfoResultConsumer implements Consumer {
    public final String name;
    public final ChangePileNameFragment owner;

    @Override
    public final void accept(Object obj) {
        ChangePileNameFragment pileNameFragment = owner;
        String str = name;
        UserChargeInfoBean userChargeInfoBean = (UserChargeInfoBean) obj;
        pileNameFragment.dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("name", str);
        pileNameFragment.setFragmentResult(-1, bundle);
        pileNameFragment.pop();
    }

    /**
     * The name is captured here, so the value handed back is the one that was submitted; the
     * response bean is not read.
     */
    public ChargeInfoResultConsumer(ChangePileNameFragment settingFragment, String str) {
        this.owner = settingFragment;
        this.name = str;
    }
}
