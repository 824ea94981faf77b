/*
 * Application entry point: onCreate stores the static instance and then sets up shared libraries,
 * including the HTTP client, static dialog fields with activity lifecycle tracking, Fragmentation,
 * SDKInitializer and page collection mode. Push and crash reporting are held back in initUM, which
 * initData runs only once USER_AGREET is stored; on the launch where that happens,
 * SplashActivity.startAfterAgreement calls initUM itself. The lifecycle callbacks keep a stack of
 * created activities and, per activity, a set of dialogs that is pruned on pause and dismissed on
 * destroy.
 */
package com.ralvolor.mvp.global.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.hss01248.dialog.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.ralvolor.mvp.global.rxhttp.RxHttpManager;
import com.ralvolor.mvp.util.PushHelper;

import app.ui.listener.PushInitTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import d.h.a.c;
import d.h.a.d_2;
import d.h.a.r.e_2;

import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class App extends Application {

    // tag
    private static final String TAG = "App";
    private static App instance;

    /**
     * Returns null until onCreate has run; Application.onCreate comes before any activity is
     * created, so activities can use it.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initData();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex is installed before initData touches
        // any library classes.
        MultiDex.install(this);
    }

    private void initData() {
        RxHttpManager.init(this);
        initDialogLib();
        Fragmentation.FragmentationBuilder builder = new Fragmentation.FragmentationBuilder();
        // BUBBLE mode with debug off; exceptions handed to the handler below are only logged at
        // debug level, not rethrown.
        builder.mode = Fragmentation.BUBBLE;
        builder.debug = false;
        // 异常回调：打印异常信息
        builder.handler = new ExceptionHandler() {
            @Override
            public void onException(Exception ex) {
                LogUtils.d(ex.toString());
            }
        };
        Fragmentation.INSTANCE = new Fragmentation(builder);
        SDKInitializer.initialize(getApplicationContext());
        // 设置页面采集模式：自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // USER_AGREET is written by SplashActivity.startAfterAgreement, so on launches after that
        // push and crash reporting start here; before it they wait for that call.
        if (
                SPUtils.getInstance().getBoolean("USER_AGREET", false))
            initUM();
    }

    /**
     *  需要隐私协议弹窗通过后才能初始化推送服务与统计
     */
    public void initUM() {
        // preInit runs synchronously on the calling thread, before the background push init thread
        // is started.
        PushHelper.preInit(this);
        initPushSDK();
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

    private void initPushSDK() {
        // Only the main process starts the push init thread; other processes running this
        // Application skip it.
        if (PushHelper.isMainProcess(this)) {
            //多线程异步初始化推送SDK
            Thread thread = new Thread(new PushInitTask(this));
            thread.start();
        }
    }

    private void initDialogLib() {
        // Stores the application and a main-looper Handler in static fields of d_2, and the sure
        // and cancel button texts in e_2, with e_2.h and e_2.i both getting the cancel text.
        d_2.a = this;
        d_2.b = new Handler(Looper.getMainLooper());
        e_2.g = getResources().getString(R.string.dialogutil_btn_sure);
        Resources resources = getResources();
        int cancelText = R.string.dialogutil_btn_cancel;
        e_2.h = resources.getString(cancelText);
        e_2.i = getResources().getString(cancelText);
        getResources().getString(R.string.dialogutil_loading);
        getResources().getString(R.string.dialogutil_uploading);
        getResources().getString(R.string.dialogutil_downloading);

        registCallback();
    }


    private void registCallback() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The stack is created lazily on the first activity creation; each created
                // activity is pushed here and removed in onActivityDestroyed, so it holds
                // activities not yet destroyed.
                if (d.h.a.a.b == null) {
                    d.h.a.a.b = new Stack<>();
                }
                if (activity != null) {
                    d.h.a.a.b.add(activity);
                    Log.e("dialog",
                            "mActivityStack.size()--addActivity:" + activity.getClass().getSimpleName()
                            + d.h.a.a.b.size());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {
                // 清理已不再显示的对话框
                if (c.a.containsKey(activity)) {
                    // The activity's entry is removed only when its set is null or ends up empty;
                    // for example, with one showing and one hidden dialog, the hidden one is
                    // dropped and the entry stays.
                    Set<Dialog> set = c.a.get(activity);
                    if (set != null && !set.isEmpty()) {
                        Iterator<Dialog> iterator = set.iterator();
                        while (iterator.hasNext()) {
                            if (!iterator.next().isShowing()) {
                                iterator.remove();
                            }
                        }
                        if (!set.isEmpty()) {
                            return;
                        }
                    }
                    c.a.remove(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removed before the dialog cleanup, so the size logged below is the count after
                // removal.
                d.h.a.a.b.remove(activity);
                // 关闭该页面上仍在显示的对话框
                if (c.a.containsKey(activity)) {
                    Set<Dialog> set = c.a.get(activity);
                    if (set != null && !set.isEmpty()) {
                        for (Dialog dialog : set) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }
                    // The entry is dropped whether or not any dialog was showing, so the map keeps
                    // nothing for a destroyed activity.
                    c.a.remove(activity);
                }
                Log.e("dialog",
                        "mActivityStack.size()--removeActivity:" + activity.getClass().getSimpleName()
                        + d.h.a.a.b.size());
            }
        });
    }
}
