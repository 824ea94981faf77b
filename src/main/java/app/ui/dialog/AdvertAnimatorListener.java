/*
 * Handles the end of a JDAdverView scroll step. It resets both views' translation, advances
 * currentIndex, rebinds the first child to the ad at currentIndex mod count, and moves it to index
 * 1. With 3 ads and currentIndex becoming 4, position 1 is bound.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.station.adapter.BannerAdView;

import com.ralvolor.mvp.ui.customView.JDAdverView;

/**
 * 广告特效监听类
 */
public class AdvertAnimatorListener extends AnimatorListenerAdapter {
    public final JDAdverView view;

    public AdvertAnimatorListener(JDAdverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //将原点位置回归原样
        view.firstView.setTranslationY(0);
        view.secondView.setTranslationY(0);

        //取第一个子View
        View shownView = view.getChildAt(0);

        // 获取当前排到哪一张
        view.currentIndex++;

        //获取广告总数
        final int size = view.adapter.getCount();

        // With no ads the shown child is only removed and nothing is rebound, which also avoids a
        // modulo by zero.
        if (size == 0) {
            view.removeView(shownView);
            return;
        }

        // 获取要显示广告的position
        final int showPosition = view.currentIndex % size;

        //为消失的广告填充数据并显示
        BannerAdView adapter = view.adapter;
        adapter.bindView(shownView, adapter.getItem(showPosition), showPosition);
        view.removeView(shownView);
        // A single ad resets the views and stops scrolling instead of re-inserting the child.
        if (size >= 2) {
            view.addView(shownView, 1);
        } else if (size == 1) {
            view.resetViews();
            view.stopScrolling();
        }
    }
}
