/*
 * Supplies a load-more footer for the refresh layout: a centred 32 dp ImageView showing a
 * theme-coloured LoadingDrawable, in a row at least 60 dp tall. The layout drives it through
 * callbacks. PullUpToLoad shows the image and starts the drawable, and onStartAnimator starts it
 * for loading. onFinish stops it and hides the image, so the next pull has to show the image
 * again.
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
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.blankj.utilcode.util.SizeUtils;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public LoadingDrawable loadingDrawable = new LoadingDrawable();
    public ImageView imageView;

    public ClassicsFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        imageView.setImageDrawable(loadingDrawable);
        loadingDrawable.setColor(context.getResources().getColor(R.color.theme_color));
        // dp2px scales by screen density, so at a density of 2 the image is 64 by 64 pixels and
        // the minimum height is 120 pixels.
        addView(imageView, SizeUtils.dp2px(32.f), SizeUtils.dp2px(32.f));
        setMinimumHeight(SizeUtils.dp2px(60.f));
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false with no other work leaves the footer without a separate no-more-data
        // display.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout for no extra delay before it ends the finish step; the image
        // is GONE, so the row keeps its minimum height but shows nothing.
        loadingDrawable.stop();
        imageView.setVisibility(GONE);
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
        // FixedFront keeps this view fixed in front of the content instead of moving it with the
        // drag.
        return SpinnerStyle.FixedFront;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // Loading only shows the spinner; PullUpToLoad also starts it.
            case Loading:
                imageView.setVisibility(VISIBLE);
                break;
            case PullUpToLoad: {
                imageView.setVisibility(VISIBLE);
                loadingDrawable.start();
                break;
            }
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        loadingDrawable.start();
    }

    @Override
    public void setPrimaryColors(int... primaryColors) {

    }
}
