package app.auth;

import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.model.RegisterBean;

import app.ui.dialog.BottomDialog;
import i.a.a.f.b.a;

import java.util.concurrent.TimeUnit;

public final class RegisterConsumer implements i.a.a.e.b {
    public final PasswordFragment owner;

    public RegisterConsumer(PasswordFragment passwordFragment) {
        this.owner = passwordFragment;
    }

    @Override
    public final void accept(Object mo2) {
        PasswordFragment passwordFragment = owner;
        RegisterBean registerBean = (RegisterBean) mo2;
        passwordFragment.dismissLoading();
        com.blankj.utilcode.util.SPUtils.getInstance().put("key_phone", passwordFragment.phone);
        BottomDialog bottomDialog = new BottomDialog(passwordFragment._mActivity, R.layout.dialog_register_success, new int[]{R.id.tv_sure}, false);
        bottomDialog.show();
        bottomDialog.setCancelable(false);
        TextView counterView = (TextView) bottomDialog.findViewById(R.id.tv_counter);
        ((TextView) bottomDialog.findViewById(R.id.tv_title)).setText("注册成功!");
        // Tick once a second for five seconds on the main thread, then go back
        i.a.a.b.b<Long> timer = i.a.a.b.b.b(1L, 5L, 0L, 1L, TimeUnit.SECONDS).c(i.a.a.a.a.b.a());
        CountdownConsumer tipConsumer = new CountdownConsumer(passwordFragment, counterView);
        i.a.a.e.b emptyConsumer = a.c;
        i.a.a.e.a emptyAction = a.b;
        i.a.a.b.b observable = timer.a(tipConsumer, emptyConsumer, emptyAction, emptyAction)
                .a(emptyConsumer, emptyConsumer, new PopBackAction(passwordFragment, bottomDialog), emptyAction);
        i.a.a.e.b errorConsumer = a.d_4;
        i.a.a.f.d.b observer = new i.a.a.f.d.b<>(emptyConsumer, errorConsumer, emptyAction, emptyConsumer);
        observable.d(observer);
        passwordFragment.disposable = observer;
        bottomDialog.listener = new DialogConfirmListener(passwordFragment, bottomDialog);
    }
}
