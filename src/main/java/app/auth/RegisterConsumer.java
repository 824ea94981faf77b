/*
 * Handles a successful registration. It dismisses loading, saves the registered phone under
 * "key_phone" and opens a success dialog that cannot be cancelled. A five-tick timer on the main
 * thread updates the dialog's counter through CountdownConsumer, and when it completes it runs
 * PopBackAction. The timer's Disposable goes into PasswordFragment.disposable, which onDestroyView
 * disposes, so leaving early stops the countdown.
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

public final class RegisterConsumer implements Consumer {
    public final PasswordFragment owner;

    public RegisterConsumer(PasswordFragment passwordFragment) {
        this.owner = passwordFragment;
    }

    @Override
    public final void accept(Object mo2) {
        PasswordFragment passwordFragment = owner;
        // The cast expects a RegisterBean, and other types throw; the bean's contents are not
        // read.
        RegisterBean registerBean = (RegisterBean) mo2;
        passwordFragment.dismissLoading();
        // The phone comes from the fragment's arguments, not from the server response. This
        // overload uses SPUtils' default write mode.
        com.blankj.utilcode.util.SPUtils.getInstance().put("key_phone", passwordFragment.phone);
        BottomDialog bottomDialog = new BottomDialog(passwordFragment._mActivity, R.layout.dialog_register_success, new int[]{R.id.tv_sure}, false);
        bottomDialog.show();
        // Called after show(), so back presses and outside taps cannot close the dialog.
        bottomDialog.setCancelable(false);
        TextView counterView = (TextView) bottomDialog.findViewById(R.id.tv_counter);
        ((TextView) bottomDialog.findViewById(R.id.tv_title)).setText("注册成功!");
        // Tick once a second for five seconds on the main thread, then go back
        Observable<Long> timer = Observable.intervalRange(1L, 5L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        // CountdownConsumer turns each tick value into the seconds-left text of counterView.
        CountdownConsumer tipConsumer = new CountdownConsumer(passwordFragment, counterView);
        // Storing the Disposable lets PasswordFragment.onDestroyView cancel the countdown, so
        // PopBackAction does not run after the view is gone.
        passwordFragment.disposable = timer.doOnNext(tipConsumer)
                .doOnComplete(new PopBackAction(passwordFragment, bottomDialog)).subscribe();
        // Assigned after the timer starts, so the dialog can also be handled by its listener while
        // the countdown runs.
        bottomDialog.listener = new DialogConfirmListener(passwordFragment, bottomDialog);
    }
}
