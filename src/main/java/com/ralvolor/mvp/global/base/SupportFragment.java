/*
 * Runs a small fragment navigator on top of androidx fragments. Each fragment remembers the one it
 * covers in below. Static helpers load, find and locate the top fragment in any FragmentManager,
 * and the host activity uses the same helpers for its own stack. Visibility is kept in
 * supportVisible and passed down to children, so a hidden or paused parent makes its whole subtree
 * invisible. Results go back when a fragment that was started for a result is destroyed while
 * being removed.
 */
package com.ralvolor.mvp.global.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * A fragment on a stack. start adds the new fragment over this one in the same container and
 * manager (one back stack entry each, named by class), pop and popTo go back. onLazyInitView runs
 * once, when the fragment is first visible; onSupportVisible and onSupportInvisible follow what the
 * user sees: resume and pause, show and hide, and the parent's visibility.
 */
public class SupportFragment extends Fragment {
    /**
     * Launch modes for start: STANDARD always adds a new fragment, while SINGLETOP reuses the top
     * fragment when it has the same class.
     */
    public static final int STANDARD = 0;
    public static final int SINGLETOP = 1;
    /**
     * Same value as Activity.RESULT_OK. resultCode starts at 0, so a fragment that never calls
     * setFragmentResult reports 0.
     */
    public static final int RESULT_OK = -1;

    public FragmentActivity _mActivity;
    /**
     * Holds the visibility last delivered to the callbacks; dispatchVisible compares against it so
     * each change fires only once.
     */
    private boolean supportVisible;
    private boolean lazyInitDone;
    /**
     * Keeps the state from onCreate until the first visible moment, so onLazyInitView can receive
     * it.
     */
    private Bundle savedState;
    /**
     * The fragment this one was pushed over, hidden by push; startWithPop passes it on so the
     * replacement covers the same fragment.
     */
    private SupportFragment below;
    /**
     * Set by startForResult on the started fragment; this fragment gets onFragmentResult when the
     * started one is removed.
     */
    private SupportFragment requester;
    private int requestCode;
    private int resultCode;
    private Bundle resultData;
    { setArguments(new Bundle()); }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is a FragmentActivity; any other Activity throws
        // ClassCastException.
        _mActivity = (FragmentActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming while hidden, or under an invisible SupportFragment parent, does not count as
        // visible; the parent's own dispatchVisible turns this fragment visible later.
        if (!isHidden() && parentVisible()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports invisible; dispatchVisible ignores this if the fragment is
        // already invisible.
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing counts as visible only when the fragment is resumed and its parent is visible,
        // so a fragment shown while paused waits until onResume.
        dispatchVisible(!hidden && isResumed() && parentVisible());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isRemoving limits delivery to a fragment being taken out of the manager, as by a pop.
        // Example: A.startForResult(B, 7), then B.setFragmentResult(RESULT_OK, data), then B pops,
        // and A gets onFragmentResult(7, -1, data).
        if (requester != null && isRemoving()) {
            requester.onFragmentResult(requestCode, resultCode, resultData);
            // Cleared so the result is delivered at most once.
            requester = null;
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        // A top-level fragment, or one under a plain Fragment, treats its parent as visible.
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).supportVisible;
    }

    private void dispatchVisible(boolean visible) {
        // Repeated calls with the same value do nothing, so the callbacks never fire twice in a
        // row for one state.
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            // Lazy init runs once per instance, just before the first onSupportVisible, with the
            // state saved in onCreate.
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // isAdded guards getChildFragmentManager, which throws when there is no host. Children are
        // updated after this fragment's own callback, and only resumed, unhidden SupportFragment
        // children follow, each repeating the walk for its own children.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                    ((SupportFragment) child).dispatchVisible(visible);
                }
            }
        }
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onNewBundle(Bundle args) {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * The values are stored now and delivered from onDestroy once this fragment is removed; the
     * last call before that wins.
     */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    /**
     * Back press handled by this fragment; false lets the host pop the stack.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void start(SupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(SupportFragment toFragment, int launchMode) {
        FragmentManager manager = getParentFragmentManager();
        SupportFragment top = top(manager);
        // With SINGLETOP, a top fragment of exactly the same class gets toFragment's arguments
        // through onNewBundle, and toFragment is never added. Those arguments are never null,
        // because each instance is given an empty Bundle when it is constructed. top is the last
        // shown fragment in the parent manager, which may not be this one.
        if (launchMode == SINGLETOP && top != null && top.getClass() == toFragment.getClass()) {
            top.onNewBundle(toFragment.getArguments());
            return;
        }
        push(manager, toFragment, false);
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        // These are set before start so they are already in place when toFragment's onDestroy
        // runs. start here always uses STANDARD, so the new fragment is always pushed.
        toFragment.requester = this;
        toFragment.requestCode = requestCode;
        start(toFragment);
    }

    public void startWithPop(SupportFragment toFragment) {
        push(getParentFragmentManager(), toFragment, true);
    }

    private void push(FragmentManager manager, SupportFragment toFragment, boolean popSelf) {
        if (popSelf) {
            // The pop is queued ahead of the add transaction below, so the current entry is
            // removed first and the new one takes its place.
            manager.popBackStack();
        }
        // Example: with stack A, B and a call B.startWithPop(C), C.below becomes A, so A stays
        // hidden under C; with a plain start, C.below would be B.
        toFragment.below = popSelf ? below : this;
        FragmentTransaction transaction = manager.beginTransaction()
                .add(getId(), toFragment, toFragment.getClass().getName());
        if (toFragment.below != null) {
            transaction.hide(toFragment.below);
        }
        // The back stack entry is named by class so popTo can find it. commitAllowingStateLoss
        // lets navigation run after state is saved, but such a change can be lost when the
        // activity is restored.
        transaction.addToBackStack(toFragment.getClass().getName()).commitAllowingStateLoss();
    }

    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Pops back to the most recent entry with that class name, and with includeTargetFragment
        // that entry is popped too. Entries of one class share a name, so only the newest one
        // counts.
        getParentFragmentManager().popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        // All children go into one transaction with no back stack entry, so back presses never pop
        // them. All are added and every one except showPosition is hidden; a showPosition outside
        // 0 to length-1 leaves them all hidden.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the given child and hides its siblings in the same container.
     */
    public void showHideFragment(SupportFragment showFragment) {
        // Siblings are the children with the same container id; children in other containers are
        // left alone.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show(showFragment);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != showFragment && fragment.getId() == showFragment.getId()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return find(getParentFragmentManager(), fragmentClass);
    }

    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }

    /**
     * The root also gets a back stack entry, which is why SupportActivity finishes instead of
     * popping when only one entry is left.
     */
    static void loadRoot(FragmentManager manager, int containerId, SupportFragment toFragment) {
        manager.beginTransaction().add(containerId, toFragment, toFragment.getClass().getName())
                .addToBackStack(toFragment.getClass().getName()).commitAllowingStateLoss();
    }

    static <T extends SupportFragment> T find(FragmentManager manager, Class<T> fragmentClass) {
        for (Fragment fragment : manager.getFragments()) {
            // Matches the exact class only, not subclasses, and skips fragments being removed.
            // Returns the first match in the manager's list, or null if there is none.
            if (fragment.getClass() == fragmentClass && !fragment.isRemoving()) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    static SupportFragment top(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        // Walks the list from the end, so the last fragment that is still added, unhidden and not
        // being removed wins; returns null when none qualifies.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && SupportActivity.isShown(fragment)) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Offers the back press to the top fragment's visible children, then to the fragment itself.
     */
    static boolean dispatchBack(FragmentManager manager) {
        SupportFragment top = top(manager);
        // The recursion goes down through nested child managers first, so the deepest visible
        // child gets the press before its parents; true stops the walk.
        return top != null && (dispatchBack(top.getChildFragmentManager()) || top.onBackPressedSupport());
    }
}
