/*
 * Customises the Material AppBarLayout behaviour so the app bar follows only finger-driven nested
 * scrolling from a sibling scrolling view. Touch-type nested scrolls pass through to
 * AppBarLayout.Behavior, non-touch ones are dropped, and flings are declined. Pre-scroll, start,
 * stop, layout and the bar's own touch events still go to the parent class unchanged.
 * CoordinatorLayout drives every callback, calling start, accepted, pre-scroll, scroll and stop in
 * that order for each nested gesture.
 */
package com.ralvolor.mvp.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Only touch-type nested scrolls reach the parent class. onInterceptTouchEvent, onNestedFling and
 * onNestedPreFling always return false no matter what the parent class would decide.
 */
public class AppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Two-argument constructor lets the behaviour be named in a layout attribute; the no-argument
     * one serves creation from code.
     */
    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarBehavior() {
        super();
    }

    /**
     * Returning true tells CoordinatorLayout the behaviour has already laid out the app bar, so it
     * skips its default layout pass for this child.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        super.onLayoutChild(parent, abl, layoutDirection);
        return true;
    }

    /**
     * Passed through for every scroll type, so the app bar can still take scroll distance before
     * the scrolling child does.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
                  int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);


    }

    /**
     * Acceptance is left to the parent class, which decides from the axes and view sizes whether
     * to join the gesture.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);


    }

    /**
     * Always false. onInterceptTouchEvent returns this value.
     */
    public boolean isDragEnabled() {
        return false;
    }

    /**
     * Non-touch nested scrolls, such as a fling continuing in the scrolling child, are dropped
     * here. Once the content stops, the app bar does not keep moving.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    /**
     * Setup is skipped for non-touch scrolls, matching onNestedScroll so the parent class never
     * sees a non-touch gesture begin.
     */
    @Override
    public void onNestedScrollAccepted(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            super.onNestedScrollAccepted(parent, child, directTargetChild, target, nestedScrollAxes, type);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Never intercepting leaves touches on the app bar to its children unless they fall
        // through to onTouchEvent.
        return isDragEnabled();
    }

    /**
     * Returning false reports the fling as not consumed, so the scrolling child flings by itself
     * without the app bar reacting.
     */
    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout abl, @NonNull MotionEvent ev) {

        return super.onTouchEvent(coordinatorLayout, abl, ev);
    }
}
