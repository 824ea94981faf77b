/*
 * Base for the app's activities: onCreate makes the status bar transparent with dark icons and
 * lets content draw under it. It then runs a fixed template of getContentView, initPage,
 * initListener and doBusiness that subclasses fill in. getResources can scale resources to a
 * 375-wide or 667-high design, chosen through adapter(type). The class also provides a single
 * loading dialog, debounced clicks forwarded to onWidgetClick, and hiding of the soft keyboard
 * when a touch lands outside the focused EditText.
 */
package com.ralvolor.mvp.global.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.BarUtils;
import com.example.zdj.R;
import com.ralvolor.mvp.global.helper.AppHelper;

import app.module.core.ui.dialog.loading.LoadingDialog;
import f.u.s;

public abstract class BaseActivity extends SupportActivity implements BaseFragment.OnScreenAdapterListener, IBaseView {
    /**
     * Recorded in onCreate; getStatusBarHeight returns 0 before then.
     */
    private int statusBarHeight;   // 状态栏高度
    /**
     * Read once in onCreate, so setStatusBar(false) only works if a subclass calls it before
     * BaseActivity.onCreate reaches that check, e.g. before super.onCreate.
     */
    private boolean statusBar = true;//是否需要沉浸式状态栏
    /**
     * 加载中对话框
     */
    public LoadingDialog mLoadingDialog;
    /**
     * Simple name of the runtime subclass, for example SplashActivity rather than BaseActivity.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * 0 leaves resources unscaled, 1 and 2 select width- or height-based scaling in getResources;
     * set through adapter(type).
     */
    private int mType = 0;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // android 6.0 设置字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (statusBar) {
            int color = getResources().getColor(R.color.transparent);
            Window windowb = getWindow();
            //设置属性状态栏透明
            windowb.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置flag状态栏不会被隐藏但是会被activity覆盖掉
            windowb.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int systemVisibility = windowb.getDecorView().getSystemUiVisibility();
            windowb.getDecorView().setSystemUiVisibility(systemVisibility
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            windowb.setStatusBarColor(Color.TRANSPARENT);
            window = getWindow();

            // The status bar view lives in the content frame under the TAG_STATUS_BAR tag; an
            // existing tagged view is reused, made visible and recolored instead of adding a
            // second one.
            ViewGroup contentView = (ViewGroup) window.findViewById(android.R.id.content);

            View statusBarView = contentView.findViewWithTag("TAG_STATUS_BAR");

            if (statusBarView != null) {

                if (statusBarView.getVisibility() == View.GONE) {

                    statusBarView.setVisibility(View.VISIBLE);

                }

                statusBarView.setBackgroundColor(color);

            } else {

                Context context = window.getContext();
                statusBarView = new View(context);
                // Sized to the system status bar height, so it covers exactly the area the content
                // now draws under.
                statusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()));
                statusBarView.setBackgroundColor(color);
                statusBarView.setTag("TAG_STATUS_BAR");

                contentView.addView(statusBarView);

            }
        }
        // The steps below run in a fixed order, so subclasses such as SplashActivity can use views
        // and bindings from getContentView in initPage and initListener.
        statusBarHeight = BarUtils.getStatusBarHeight();
        //初始化视图
        setContentView(getContentView(getLayoutInflater(), null));
        //初始化页面
        initPage(savedInstanceState);
        //初始化页面监听
        initListener();
        //处理其他业务
        doBusiness();
    }

    @Override
    public Resources getResources() {
        // Example for mode 1 on a 1080 px wide screen: 1080 × 72 / 375 = 207.36 is handed with the
        // resources to s.b. In mode 2 a 1334 px high screen gives 1334 × 72 / 667 = 144, with the
        // local statusBar adding 0. Any other mode returns the resources unchanged.
        switch (mType) {
            // 按设计稿宽度适配
            case 1: {
                int designWidth = 375;
                Resources resources = super.getResources();
                float target = resources.getDisplayMetrics().widthPixels * 72f / designWidth;
                s.b(resources, target);
                return resources;
            }

            // 按设计稿高度适配
            case 2: {
                int designHeight = 667;
                int statusBar = 0;
                Resources resources = super.getResources();
                float target = (resources.getDisplayMetrics().heightPixels + statusBar) * 72f / designHeight;
                s.b(resources, target);
                return resources;
            }

            case 0:
            default:
                return super.getResources();
        }
    }

    public void setStatusBar(boolean statusBar) {
        this.statusBar = statusBar;
    }

    /**
     * A call while the dialog is showing does nothing; a new dialog is created only after
     * dismissLoading has cleared the old reference.
     */
    public void showLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    /**
     * Does nothing if no dialog is showing; after dismissing, the reference is cleared so the next
     * showLoading builds a fresh dialog.
     */
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * 点击事件防止多次点击
     */
    @Override
    public void onClick(View view) {
        // A true result from AppHelper.isFastClick drops the click; otherwise it goes to
        // onWidgetClick, which subclasses implement.
        if (!AppHelper.isFastClick()) {
            onWidgetClick(view);
        }
    }

    /**
     * Called through BaseFragment.OnScreenAdapterListener; the new type only affects later
     * getResources calls.
     */
    @Override
    public void adapter(int type) {
        this.mType = type;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks the keyboard, and the event is then dispatched normally, so
        // hiding it never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // If no view in the window handles a non-down event, it falls back to the activity's own
        // onTouchEvent.
        return onTouchEvent(ev);
    }

    /**
     * Returns true, after clearing focus, only when the focused view is an EditText and the touch
     * lies outside its window bounds; because the checks are strict, edges count as outside.
     * Example: an EditText at (40, 300) sized 200 × 60 spans x 40–240 and y 300–360, so a touch at
     * (100, 330) keeps the keyboard and one at (100, 400) hides it. A null or non-EditText view
     * gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //不处理，如果是点击的EditText的事件就不隐藏
                return false;
            } else {
                //处理，点击其他地方就要隐藏软键盘
                v.clearFocus();
                return true;
            }
        }
        return false;
    }
}
