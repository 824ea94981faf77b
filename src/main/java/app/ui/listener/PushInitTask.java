/*
 * Runnable wrapper; PushHelper.init is called with the App's application context only when run()
 * is invoked.
 */
package app.ui.listener;

import com.ralvolor.mvp.global.base.App;
import com.ralvolor.mvp.util.PushHelper;

/**
 * Initializes the push SDK.
 */
public final class PushInitTask implements Runnable {

    public final App app;

    public PushInitTask(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        PushHelper.init(app.getApplicationContext());
    }
}
