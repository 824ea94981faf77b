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
 * Touch-type nested events are routed to q() and t(). j, m and n always return false no matter
 * what the parent class would decide.
 */
public class AppBarBehavior extends AppBarLayout.Behavior {

    /**
     * This two-argument form is the one CoordinatorLayout needs when the behavior is named from a
     * layout XML attribute.
     */
    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarBehavior() {
        super();
    }

    @Override
    public boolean k(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        super.k(parent, abl, layoutDirection);
        return true;
    }

    @Override
    public void p(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
                  int dy, int[] consumed, int type) {
        super.p(coordinatorLayout, child, target, dx, dy, consumed, type);


    }

    @Override
    public boolean z(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        return super.z(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void B(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.B(coordinatorLayout, child, target, type);


    }

    /**
     * Always false. j returns this value, so changing it here changes j's result.
     */
    public boolean isDragEnabled() {
        return false;
    }

    @Override
    public void r(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        AppBarLayout abl = (AppBarLayout) child;
        if (type == ViewCompat.TYPE_TOUCH) {
            q();
        }
    }

    @Override
    public void u(CoordinatorLayout parent, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        AppBarLayout abl = (AppBarLayout) child;
        if (type == ViewCompat.TYPE_TOUCH) {
            t();
        }
    }

    @Override
    public boolean j(CoordinatorLayout parent, View child, MotionEvent ev) {
        AppBarLayout abl = (AppBarLayout) child;
        return isDragEnabled();
    }

    @Override
    public boolean m(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        AppBarLayout abl = (AppBarLayout) child;
        return false;
    }

    @Override
    public boolean n(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        AppBarLayout abl = (AppBarLayout) child;
        return false;
    }

    @Override
    public boolean C(CoordinatorLayout coordinatorLayout, AppBarLayout abl, @NonNull MotionEvent ev) {

        return super.C(coordinatorLayout, abl, ev);
    }
}
