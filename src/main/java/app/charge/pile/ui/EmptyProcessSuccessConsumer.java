package app.charge.pile.ui;

import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.model.InstallProcessNow;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 安装订单，成功回调
 */
public final class EmptyProcessSuccessConsumer implements Consumer {
    public final EmptyProcessFragment fragment;

    public EmptyProcessSuccessConsumer(EmptyProcessFragment emptyProcessFragment) {
        this.fragment = emptyProcessFragment;
    }

    @Override
    public final void accept(Object o) {
        // The value must be a List of InstallProcessNow or this cast throws.
        List<InstallProcessNow> list = (List<InstallProcessNow>) o;
        fragment.dismissLoading();
        fragment.installProcesses = list;
        // A null or empty list leaves this empty page on screen. Otherwise only the first order
        // opens in place of this page.
        if (fragment.installProcesses != null && fragment.installProcesses.size() != 0) {
            // 取第一个订单
            fragment.startWithPop(InstallProcessFragment.newInstance(fragment.installProcesses.get(0)));
        }
    }

}
