/*
 * Handles the bind-now result sent from DialogButtonClickListener by hiding loading and showing a
 * success or failure toast.
 */
package app.charge.pile.ui;

import com.ralvolor.mvp.util.ToastUtil;
import io.reactivex.rxjava3.functions.Consumer;

public final class BindResultConsumer implements Consumer {
    public final ChargePileFragment owner;

    @Override
    public final void accept(Object obj) {
        ChargePileFragment fragment = owner;
        fragment.dismissLoading();
        // A null or non-Boolean result only hides loading and shows no toast.
        if (obj instanceof Boolean) {
            ToastUtil.showToast((((Boolean) obj).booleanValue() ? "绑定成功" : "绑定失败"));
        }
    }

    public BindResultConsumer(ChargePileFragment fragment) {
        this.owner = fragment;
    }
}
