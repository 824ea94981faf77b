/*
 * Supplies a pull-to-refresh header: a centred 32 dp ImageView with a theme-coloured
 * LoadingDrawable, in a row at least 60 dp tall. Only onStateChanged starts the drawable, onFinish
 * stops it and onStartAnimator does no work. Unlike the footer, onFinish leaves the image visible,
 * so the stopped spinner stays on screen.
 */
package com.ralvolor.mvp.ui.customView.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.module.core.ui.dialog.loading.LoadingDrawable;
import com.example.zdj.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.blankj.utilcode.util.SizeUtils;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public LoadingDrawable loadingDrawable = new LoadingDrawable();
    public ImageView imageView;

    public ClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        imageView.setImageDrawable(loadingDrawable);
        loadingDrawable.setColor(context.getResources().getColor(R.color.theme_color));
        // At a density of 3, dp2px gives a 96 by 96 pixel image and a 180 pixel minimum height.
        addView(imageView, SizeUtils.dp2px(32.f), SizeUtils.dp2px(32.f));
        setMinimumHeight(SizeUtils.dp2px(60.f));
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks for no delay after finishing; since None also starts the drawable, a
        // later change back to None runs it again.
        loadingDrawable.stop();
        imageView.setVisibility(VISIBLE);
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header in place in front of the content rather than dragging it
        // along.
        return SpinnerStyle.FixedFront;
    }

    @NonNull
    @Override
    public View getView() {
        // The layout adds this LinearLayout itself, so the child and sizing set in the constructor
        // apply as they are.
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshlayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states, such as ReleaseToRefresh, change nothing, so the drawable keeps whatever
        // running state it had.
        switch (newState) {
            // None and PullDownToRefresh fall
            // through on purpose: they start the drawable and then share the visibility call with
            // Refreshing, which only shows it.
            case None:
            case PullDownToRefresh:
                loadingDrawable.start();
            case Refreshing:
                imageView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... primaryColors) {

    }
}
