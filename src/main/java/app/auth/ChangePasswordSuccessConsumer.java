/*
 * Handles a successful password reset by closing the loading state and showing a success dialog
 * that cannot be cancelled. The dialog's counter text comes from a five-tick timer on the main
 * thread. When the timer completes, PopToLoginAction runs, and the dialog's listener is
 * PopToLoginClickListener. The timer's Disposable is stored on the fragment, so the fragment can
 * cancel the countdown if it goes away first.
 */
package app.auth;

import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.model.RegisterBean;

import app.ui.dialog.BottomDialog;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public final class ChangePasswordSuccessConsumer implements Consumer {
    public final ResetPwdFragment fragment;

    public ChangePasswordSuccessConsumer(ResetPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object mo2) {
        ResetPwdFragment resetPwdFragment = this.fragment;
        // The cast expects the success item to be a RegisterBean, and a different type throws
        // ClassCastException; the value is not read after the cast.
        RegisterBean registerBean = (RegisterBean) mo2;
        resetPwdFragment.dismissLoading();
        BottomDialog bottomDialog = new BottomDialog(resetPwdFragment._mActivity, R.layout.dialog_register_success, new int[]{R.id.tv_sure}, false);
        bottomDialog.show();
        // Turned off after show(), so back presses and outside taps cannot close the dialog. Only
        // the completion action and the listener close it.
        bottomDialog.setCancelable(false);
        TextView counterView = (TextView) bottomDialog.findViewById(R.id.tv_counter);
        ((TextView) bottomDialog.findViewById(R.id.tv_title)).setText("修改成功!");
        // Tick once a second for five seconds on the main thread, then leave the page
        Observable<Long> timer = Observable.intervalRange(1L, 5L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        ResetPwdCountdownConsumer tipConsumer = new ResetPwdCountdownConsumer(resetPwdFragment, counterView);
        // Stored in the fragment's disposable field, replacing any earlier value, so the fragment
        // keeps a handle to cancel the running countdown.
        resetPwdFragment.disposable = timer.doOnNext(tipConsumer)
                .doOnComplete(new PopToLoginAction(resetPwdFragment, bottomDialog)).subscribe();
        // Set after the timer starts, so a click during the countdown can leave the page before
        // the timer completes.
        bottomDialog.listener = new PopToLoginClickListener(resetPwdFragment, bottomDialog);
    }
}
