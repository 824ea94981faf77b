/*
 * Checks the fragment stack of SupportActivity and SupportFragment: start, pop, startWithPop,
 * popTo, back handling, fragment results and single-top starts. Each test loads a root Page into
 * the activity's content frame. The main looper is idled after every call so fragment transactions
 * have run before the assertions read the stack. Page subclasses record callbacks and results, so
 * both the order of visibility changes and what each page received can be checked.
 */
package com.ralvolor.mvp.global.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs under the plain Application class instead of the app's own, so the app's Application code
 * is not part of these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupportFragmentTest {

    /**
     * Records lazy init, visibility and new-bundle callbacks in events, and keeps the last
     * fragment result it was given.
     */
    public static class Page extends SupportFragment {
        final List<String> events = new ArrayList<>();
        int resultCode;
        Bundle result;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(View.generateViewId());
            return layout;
        }

        @Override
        public void onLazyInitView(Bundle savedInstanceState) {
            events.add("lazy");
        }

        @Override
        public void onSupportVisible() {
            events.add("visible");
        }

        @Override
        public void onSupportInvisible() {
            events.add("invisible");
        }

        @Override
        public void onNewBundle(Bundle args) {
            events.add("new:" + args.getString("k"));
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            this.resultCode = resultCode;
            this.result = data;
        }
    }

    /**
     * Gives findFragment a class distinct from root's.
     */
    public static class Second extends Page {
    }

    /**
     * Returning true keeps every back press inside Third, so it is never popped by back.
     */
    public static class Third extends Page {
        @Override
        public boolean onBackPressedSupport() {
            events.add("back");
            return true;
        }
    }

    private SupportActivity activity;
    private Page root;

    /**
     * root goes into android.R.id.content, and the looper is idled so that it is on the stack
     * before each test.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        root = new Page();
        activity.loadRootFragment(android.R.id.content, root);
        idle();
    }

    /**
     * Runs queued main-looper work, including pending fragment transactions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startHidesThePageBelowAndPopShowsItAgain() {
        Second second = new Second();
        root.start(second);
        idle();
        assertTrue(second.isSupportVisible());
        assertFalse(root.isSupportVisible());
        assertSame(second, activity.getTopFragment());

        second.pop();
        idle();
        assertTrue(root.isSupportVisible());
        // root gets lazy init and visible once, then invisible while covered, and visible again
        // after the pop.
        assertEquals(List.of("lazy", "visible", "invisible", "visible"), root.events);
        assertNull(activity.findFragment(Second.class));
    }

    @Test
    public void popToAndStartWithPopKeepTheStackInOrder() {
        Second second = new Second();
        root.start(second);
        idle();
        Third third = new Third();
        // startWithPop removes second while adding third, so two entries remain: root and third.
        second.startWithPop(third);
        idle();
        assertNull(activity.findFragment(Second.class));
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());

        third.start(new Second());
        idle();
        // Second and Third both extend Page, yet popping to Page.class without including it is
        // expected to land on root and leave one entry.
        activity.findFragment(Second.class).popTo(Page.class, false);
        idle();
        assertSame(root, activity.getTopFragment());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Back first reaches Third, which consumes it. With Second above Third, back pops Second
     * instead. Once only root is left, back finishes the activity.
     */
    @Test
    public void backGoesToTheTopPageThenPopsThenFinishes() {
        Third third = new Third();
        root.start(third);
        idle();
        activity.onBackPressed();
        idle();
        assertEquals("back", third.events.get(third.events.size() - 1));
        assertSame(third, activity.getTopFragment());

        Second second = new Second();
        third.start(second);
        idle();
        activity.onBackPressed();
        idle();
        assertSame(third, activity.getTopFragment());

        third.pop();
        idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultAndSingleTopReachTheRightPage() {
        Second second = new Second();
        // Uses request code 7. The result is set before the pop, and root receives the very same
        // Bundle instance.
        root.startForResult(second, 7);
        idle();
        Bundle data = new Bundle();
        data.putString("k", "v");
        second.setFragmentResult(SupportFragment.RESULT_OK, data);
        second.pop();
        idle();
        assertEquals(SupportFragment.RESULT_OK, root.resultCode);
        assertSame(data, root.result);

        Third third = new Third();
        root.start(third);
        idle();
        Third again = new Third();
        again.setArguments(data);
        // SINGLETOP with a Third already on top hands the new arguments to that Third through
        // onNewBundle instead of stacking another, so the count stays at two.
        third.start(again, SupportFragment.SINGLETOP);
        idle();
        assertTrue(third.events.contains("new:v"));
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
