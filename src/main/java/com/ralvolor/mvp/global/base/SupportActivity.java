/*
 * Provides the activity side of the fragment navigator. Loading a root, finding fragments and
 * locating the top one all go to SupportFragment's static helpers with the activity's support
 * FragmentManager. isShown is the visibility test those helpers share.
 */
package com.ralvolor.mvp.global.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Host of the fragment stack. Back presses go to the visible fragments first (deepest first), then
 * pop the stack, and finish the activity on its root.
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    public SupportFragment getTopFragment() {
        return SupportFragment.top(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Fragments get the back press first; only if none consumes it does the activity pop or
        // finish.
        if (!SupportFragment.dispatchBack(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        // The root fragment is a back stack entry itself, so a count of 1 means only the root is
        // left, and the activity finishes instead of emptying its container. Example: a root plus
        // two pushed fragments gives 3, and one press pops to 2.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    static boolean isShown(Fragment fragment) {
        // A fragment counts as shown only while it is added, not hidden and not being removed.
        return fragment.isAdded() && !fragment.isHidden() && !fragment.isRemoving();
    }
}
