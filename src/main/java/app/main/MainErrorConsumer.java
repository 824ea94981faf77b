/*
 * Sends errors from the home screen's pile-info request to the shared error display.
 */
package app.main;

import com.ralvolor.mvp.global.base.BaseFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class MainErrorConsumer implements Consumer {
    public final MainFragment owner;

    public MainErrorConsumer(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void accept(Object mo2) {
        BaseFragment baseFragment = owner;
        // The item is cast to Throwable, matching RxJava's error argument.
        baseFragment.showErrorMsg((Throwable) mo2);
    }
}
