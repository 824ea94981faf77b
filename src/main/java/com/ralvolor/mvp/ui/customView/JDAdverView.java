/*
 * Shows a vertical ticker of adapter-supplied views, keeping two children and sliding both up by
 * one row height in each animation step. setAdapter installs the adapter, hooks a listener object
 * into it and rebuilds the children through resetViews. AdverListenerImpl.notifyDataSetChange
 * restarts the ticker by posting AutoScrollTask, which calls scrollViews and reposts itself every
 * 4000 ms until stopScrolling removes it. scrollDistance is both the row height and the slide
 * offset; onMeasure sets it and applies it to both children.
 */
package com.ralvolor.mvp.ui.customView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.zdj.R;

import app.station.adapter.BannerAdView;
import app.ui.dialog.AdvertAnimatorListener;

public class JDAdverView extends LinearLayout {
    public BannerAdView adapter;
    /**
     * Index of the last item bound to a child; resetViews sets it to 1 after binding items 0 and
     * 1.
     */
    public int currentIndex;
    public Paint paint;
    public View firstView;
    public View secondView;
    /**
     * Pixel height of one row; it starts at 50dp converted by screen density (e.g. 100 px at
     * density 2.0) and may be replaced in onMeasure.
     */
    public float scrollDistance = 0;
    /**
     * A single shared task instance, so removeCallbacks in stopScrolling can cancel whatever was
     * posted.
     */
    public AutoScrollTask scrollTask = new AutoScrollTask();

    public JDAdverView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // 设置本控件的子控件垂直排列
        setOrientation(LinearLayout.VERTICAL);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.JDAdverView);
        // 50 is in dp; applyDimension scales it by the display density to get pixels.
        scrollDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        array.getInteger(R.styleable.JDAdverView_advGap, 4000);
        array.getInteger(R.styleable.JDAdverView_advAnimDuration, 1000);

        array.recycle();
    }

    /**
     * The listener object is created only for a non-null adapter, and the children are rebuilt
     * either way.
     */
    public void setAdapter(BannerAdView adapter) {
        this.adapter = adapter;
        if (null != adapter) {
            adapter.adListener = new AdverListenerImpl();
        }
        resetViews();
    }

    /**
     * 初始化视图
     */
    public final void resetViews() {
        // A null or empty adapter leaves the view empty. The else branch binds items 0 and 1, so it
        // expects at least two items.
        this.removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // 只有一条数据时不添加第二个view，也不滚动
        if (adapter.getCount() == 1) {
            // With one item, only firstView is created, so secondView keeps any earlier value or
            // stays null.
            firstView = adapter.createView(this);
            adapter.bindView(firstView, adapter.getItem(0), 0);
            this.addView(firstView);
        } else {

            firstView = adapter.createView(this);
            secondView = adapter.createView(this);
            adapter.bindView(firstView, adapter.getItem(0), 0);
            adapter.bindView(secondView, adapter.getItem(1), 1);
            this.addView(firstView);
            this.addView(secondView);
            // Items 0 and 1 are now on screen, so the current index points at the second one.
            currentIndex = 1;
            running = false;
        }
    }

    public void release() {
        stopScrolling();
    }

    /**
     * 停止滚动
     */
    public void stopScrolling() {
        // Removing the pending task ends the self-reposting chain in AutoScrollTask.run.
        this.removeCallbacks(scrollTask);
        running = false;
    }

    public class AutoScrollTask implements Runnable {

        @Override
        public void run() {
            scrollViews(JDAdverView.this);
            // The next step is posted from inside the running step, so the ticker continues until
            // the callback is removed.
            JDAdverView.this.postDelayed(this, 4000);
        }
    }

    public boolean running;

    public static void scrollViews(JDAdverView advertiseScrollView) {
        // Locking on the view instance means two steps for the same view cannot build animators at
        // once.
        synchronized (advertiseScrollView) {

            // A cleared or empty adapter skips the step but the task still reschedules itself.
            if (advertiseScrollView.adapter == null || advertiseScrollView.adapter.getCount() == 0) {
                return;
            }
            // 上面的view的动画
            // 获取view的当前Y位置
            // 在这个位置上减去滚动距离
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(advertiseScrollView.firstView, "translationY",
                    advertiseScrollView.firstView.getTranslationY() - advertiseScrollView.scrollDistance
            );
            // Each child's target is its current translationY minus one row, e.g. 0 → -100 with
            // scrollDistance 100, so consecutive steps build on earlier offsets.
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(advertiseScrollView.secondView, "translationY",
                    advertiseScrollView.secondView.getTranslationY() - advertiseScrollView.scrollDistance
            );

            // Both children move together over 1000 ms, and the AdvertAnimatorListener built from
            // this view is attached for the end of the animation.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(anim1, anim2);
            animatorSet.addListener(new AdvertAnimatorListener(advertiseScrollView));
            animatorSet.setDuration(1000);
            animatorSet.start();

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScrolling();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For a wrap_content height, the container is forced to exactly one row; otherwise the row
        // height follows the view's current height.
        if (ViewGroup.LayoutParams.WRAP_CONTENT == getLayoutParams().height) {
            getLayoutParams().height = (int) scrollDistance;
        } else {
            scrollDistance = getHeight();
        }
        // Both children are sized to one row so that one slide by scrollDistance moves exactly one
        // item out of sight.
        if (null != firstView) {
            firstView.getLayoutParams().height = (int) scrollDistance;
        }

        if (null != secondView) {
            secondView.getLayoutParams().height = (int) scrollDistance;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));//默认单位是像素
        paint.setStyle(Paint.Style.STROKE); //空心
        canvas.drawText("", 20, getHeight() * 2 / 3, paint);
    }

    /**
     * 广告滚动条的接口
     */
    public interface AdverListener {
    }

    /**
     * Rebinds the views after a banner is removed and hides the view when none is left.
     */
    public class AdverListenerImpl implements AdverListener {
        /**
         * Stopping first clears any pending step, so the postDelayed below leaves at most one
         * scheduled chain.
         */
        public void notifyDataSetChange() {
            stopScrolling();
            if (adapter.getCount() > 0) {
                resetViews();
            }
            // Scrolling restarts only when there are at least two items; with one item the view
            // stays still.
            if (adapter.getCount() > 1) {
                running = true;
                postDelayed(scrollTask, 4000L);
            }
        }

        /**
         * Cancels scrolling and removes the view from layout entirely.
         */
        public void close() {
            stopScrolling();
            setVisibility(GONE);
        }
    }
}
