/*
 * Home screen with three tabs: public piles, a second slot that holds either PrivatePileFragment
 * or ChargePileFragment, and the profile page. They are kept in the fragments list and chosen by
 * radio buttons. MainTabListener switches tabs and sends logged-out users to login instead of tab
 * 1. On each visible event a logged-in user's pile info is requested, and PileInfoConsumer may
 * replace slot 1 and select that tab. currentIndex, initialSelect and the list are shared by all
 * three classes.
 */
package app.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AppHelper;

import com.blankj.utilcode.util.SPUtils;
import app.view.binding.RadioGroupBinding;
import app.pile.ui.PublicPileFragment;
import app.charge.pile.ui.PrivatePileFragment;
import app.ui.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {
    /**
     * Tab index shown when the three roots are first loaded.
     */
    public static final int INDEX_HOME = 0;
    public RadioGroupBinding binding;
    /**
     * Index into fragments of the shown tab. MainTabListener writes it, and showSecondTab and
     * onFragmentResult read it.
     */
    public int currentIndex;
    /**
     * True until the first pile-info result arrives. Only that result may switch the UI to tab 1
     * by itself.
     */
    public boolean initialSelect = true;
    /**
     * Always three entries after initPage: 0 public, 1 private or charge, 2 profile. Slot 1 is
     * replaced at runtime.
     */
    public List<SupportFragment> fragments = new ArrayList<>();

    @Override
    public void onWidgetClick(View v) {
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        // Holds the id being checked, so the exception names the missing view.
        int id;
        id = R.id.bottom0;
        RadioButton firstRadio = (RadioButton) v.findViewById(id);
        if (firstRadio != null) {
            id = R.id.bottom1;
            RadioButton secondRadio = (RadioButton) v.findViewById(id);
            if (secondRadio != null) {
                id = R.id.bottom2;
                RadioButton thirdRadio = (RadioButton) v.findViewById(id);
                if (thirdRadio != null) {
                    id = R.id.container;
                    FrameLayout container1 = (FrameLayout) v.findViewById(id);
                    if (container1 != null) {
                        id = R.id.naviBar;
                        RadioGroup radioGroup = (RadioGroup) v.findViewById(id);
                        if (radioGroup != null) {
                            View self = v;
                            binding = new RadioGroupBinding((FrameLayout) self, firstRadio, secondRadio, thirdRadio, container1, radioGroup);
                            return self;
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // A found PublicPileFragment means the children survived recreation and are already
        // attached. They are reused, not loaded again.
        SupportFragment firstFragment = findChildFragment(PublicPileFragment.class);
        int state = 0;
        if (firstFragment == null) {
            // Cleared first, so running initPage again never grows the list past three.
            if (!fragments.isEmpty()) {
                fragments.clear();
            }
            fragments.add(new PublicPileFragment());
            fragments.add(new PrivatePileFragment());
            fragments.add(new MineFragment());
        } else {
            if (!fragments.isEmpty()) {
                fragments.clear();
            }
            fragments.add(firstFragment);
            PrivatePileFragment secondFragment = findChildFragment(PrivatePileFragment.class);
            if (secondFragment == null) {
                fragments.add(new PrivatePileFragment());
            } else {
                fragments.add(secondFragment);
            }
            MineFragment mineFragment = findChildFragment(MineFragment.class);
            if (mineFragment == null) {
                fragments.add(new MineFragment());
            } else {
                fragments.add(mineFragment);
            }
            // Children were found, so state 1 skips loading: loading them again would attach
            // duplicates.
            state = 1;
        }
        if (state == 0) {
            // Attaches all three tabs to the container and shows index 0, leaving the others
            // hidden.
            loadMultipleRootFragment(R.id.container, INDEX_HOME,
                    fragments.get(0), fragments.get(1), fragments.get(2));
        }
    }

    @Override
    public void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(new MainTabListener(this));
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        String key_phone;
        // The "private_check" flag is cleared after one use. Example: when it is true, one visible
        // event resets it to false and skips the request, and the next visible event fetches
        // again.
        if (AppHelper.isLogin()) {
            if (SPUtils.getInstance().getBoolean("private_check", false)) {
                SPUtils.getInstance().put("private_check", false);
            } else {
                key_phone = SPUtils.getInstance().getString("key_phone");
                // The stored phone goes to the pile request. PileInfoConsumer handles the result
                // and MainErrorConsumer handles failures.
                d.g.a.a.q.f_2.W(key_phone)
                        .to(d.g.a.a.q.f_2.l1(this))
                        .subscribe(new PileInfoConsumer(this), new MainErrorConsumer(this));
            }
        }
        RadioButton thirdRadio;
        // An empty or missing "key_token" sets the third tab label for the logged-out state.
        // Otherwise the profile label is set.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("key_token"))) {
            thirdRadio = binding.thirdRadio;
            thirdRadio.setText("未登录");
        } else {
            thirdRadio = binding.thirdRadio;
            thirdRadio.setText("个人");
        }
    }

    public final void showSecondTab() {
        // Slot 1 may hold a fragment that PileInfoConsumer created but never attached, so it is
        // loaded first when no child of its class exists. Only then can it be shown.
        SupportFragment cacheFragment = findChildFragment(fragments.get(1).getClass());
        if (cacheFragment == null) {
            loadMultipleRootFragment(R.id.container, currentIndex, fragments.get(1));
        }
        showHideFragment(fragments.get(1));
    }


    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always returns true. With more than one back-stack entry it pops one, otherwise it exits
        // the app.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            AppHelper.exitApp();
        }
        return true;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Forwards results to the shown tab. The size check keeps a stale currentIndex from going
        // past the list.
        if (fragments != null && fragments.size() > currentIndex) {
            fragments.get(currentIndex).onFragmentResult(requestCode, resultCode, data);
        }
    }
}
