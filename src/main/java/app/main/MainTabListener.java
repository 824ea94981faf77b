/*
 * Switches the home screen's tabs when a bottom radio button is checked. It updates
 * MainFragment.currentIndex and shows the matching fragment from the list. Tab 1 needs a login:
 * when logged out, the previous tab is re-checked and the login page is pushed.
 */
package app.main;

import android.widget.RadioGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AppHelper;

import app.auth.LoginRegisterFragment2;

import java.util.Objects;

public final class MainTabListener implements RadioGroup.OnCheckedChangeListener {
    public final MainFragment owner;

    public MainTabListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        MainFragment mainFragment = owner;
        Objects.requireNonNull(mainFragment);
        // bottom0 leaves i2 at 0 and goes straight to the final show.
        int i2 = 0;
        if (i != R.id.bottom0) {
            if (i != R.id.bottom1) {
                // Ids other than the three tabs are ignored, and currentIndex is not changed.
                if (i != R.id.bottom2) {
                    return;
                }
                i2 = 2;
            } else {
                if (!AppHelper.isLogin()) {
                    // Not logged in: restore the previous tab and open the login page
                    (mainFragment.currentIndex == 0 ? mainFragment.binding.firstRadio : mainFragment.binding.thirdRadio).setChecked(true);
                    // Re-checking the first or third button calls this listener again with that
                    // id, which sets currentIndex and shows that tab, so the UI never stays on tab
                    // 1. The login page is pushed from the parent when there is one, otherwise
                    // from this fragment.
                    SupportFragment parentFragment = (SupportFragment) mainFragment.getParentFragment();
                    if (parentFragment != null) {
                        parentFragment.start(new LoginRegisterFragment2());
                        return;
                    }
                    mainFragment.start(new LoginRegisterFragment2());
                    return;
                }
                // Uses showSecondTab instead of showHideFragment directly, because slot 1 may be a
                // fragment that was never attached.
                mainFragment.currentIndex = 1;
                mainFragment.showSecondTab();
                return;
            }
        }
        // Used for tabs 0 and 2, which initPage always attaches.
        mainFragment.currentIndex = i2;
        mainFragment.showHideFragment(mainFragment.fragments.get(i2));
    }
}
