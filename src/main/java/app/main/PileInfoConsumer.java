/*
 * Handles the pile-info response for the home screen and decides which fragment holds tab slot 1.
 * A response with a pile code puts in a ChargePileFragment and gives it the code and name.
 * Otherwise a PrivatePileFragment is used, and attached children are reused in both cases. Only
 * the first result after creation may switch to tab 1. Later results only refresh it when it is
 * already shown.
 */
package app.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.model.PrivatePileBean;

import app.charge.pile.ui.ChargePileFragment;
import app.charge.pile.ui.PrivatePileFragment;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class PileInfoConsumer implements Consumer {
    public final MainFragment owner;

    public PileInfoConsumer(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void accept(Object mo2) {
        MainFragment mainFragment = owner;
        PrivatePileBean.ContentBean contentBean = (PrivatePileBean.ContentBean) mo2;
        mainFragment.dismissLoading();
        // A null bean or an empty pileCode takes the PrivatePileFragment branch below.
        if (contentBean != null && !TextUtils.isEmpty(contentBean.pileCode)) {
            ChargePileFragment findChildFragment = mainFragment.findChildFragment(ChargePileFragment.class);
            // Not attached yet: a new fragment gets the code under "data" and the name under
            // "pileName". It is only put in the list, and showSecondTab attaches it when shown.
            if (findChildFragment == null) {
                List<SupportFragment> list = mainFragment.fragments;
                String str = contentBean.pileCode;
                String str2 = contentBean.pileName;
                Bundle bundle = new Bundle();
                ChargePileFragment chargePileFragment = new ChargePileFragment();
                bundle.putSerializable("data", str);
                bundle.putSerializable("pileName", str2);
                chargePileFragment.setArguments(bundle);
                list.set(1, chargePileFragment);
            } else {
                // Already attached: the arguments are replaced and onNewBundle passes the new code
                // and name to the live fragment.
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("data", contentBean.pileCode);
                bundle2.putSerializable("pileName", contentBean.pileName);
                findChildFragment.setArguments(bundle2);
                findChildFragment.onNewBundle(bundle2);
                mainFragment.fragments.set(1, findChildFragment);
            }
            // First result only. When tab 1 is current it is shown directly. Otherwise checking
            // secondRadio fires MainTabListener, which goes through its bottom1 path.
            if (mainFragment.initialSelect) {
                if (mainFragment.currentIndex == 1) {
                    mainFragment.showSecondTab();
                } else {
                    mainFragment.binding.secondRadio.setChecked(true);
                }
            }
        } else {
            // Falls back to the attached PrivatePileFragment when there is one, so the same
            // instance is not created twice.
            PrivatePileFragment findChildFragment2 = mainFragment.findChildFragment(PrivatePileFragment.class);
            if (findChildFragment2 == null) {
                mainFragment.fragments.set(1, new PrivatePileFragment());
            } else {
                mainFragment.fragments.set(1, findChildFragment2);
            }
        }
        // On later results, the swapped slot-1 fragment becomes visible only when tab 1 is
        // current. The first result is skipped because it was handled above.
        if (!mainFragment.initialSelect && mainFragment.currentIndex == 1) {
            mainFragment.showSecondTab();
        }
        // Cleared after the first result in every branch, so later visible events never change the
        // selected tab.
        if (mainFragment.initialSelect) {
            mainFragment.initialSelect = false;
        }
    }
}
