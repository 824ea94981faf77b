/*
 * Error handler for the splash stream. It hides loading and sets adState to 2, the same value as a
 * banner without a link, then calls navigateToMain.
 */
package app.splash;

import com.ralvolor.mvp.SplashActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class SplashErrorConsumer implements Consumer {
    public final SplashActivity activity;

    public SplashErrorConsumer(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        this.activity.dismissLoading();
        this.activity.adState = 2;
        this.activity.navigateToMain();
    }
}
