/*
 * Handles the result of a charge start request. The charging dialog is closed first. A successful
 * result moves to the charging page. A failed result shows a non-cancelable error dialog with the
 * server remark, and a runnable posted on its text view closes it after 1.5 seconds.
 */
package app.pile.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.model.StartResultBean;

import app.ui.dialog.BottomDialog;

import io.reactivex.rxjava3.functions.Consumer;

// 充电启动结果处理，成功/失败分别跳转或提示
public final class ChargeResultConsumer implements Consumer {
    public final PublicPileDetailFragment owner;

    public ChargeResultConsumer(PublicPileDetailFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void accept(Object it) {
        PublicPileDetailFragment fragment = this.owner;
        StartResultBean bean = (StartResultBean) it;
        // Dismissed before either branch, so the charging dialog never stays behind the next page
        // or the error dialog.
        fragment.dismissChargingDialog();
        if (bean.isFlag()) {
            fragment.startWithPop(new PublicPileChargingFragment());
        } else {
            String remark = bean.getRemark();
            BottomDialog dialog = new BottomDialog(fragment._mActivity, R.layout.dialog_charge_error);
            // With cancel disabled and dismissOnClick cleared, the delayed runnable posted below
            // is left to close this dialog.
            dialog.setCancelable(false);
            dialog.dismissOnClick = false;
            dialog.show();
            // Looked up after show(), because a Dialog builds its content during its first show.
            TextView textView = (TextView) dialog.findViewById(R.id.error_msg);
            // A null or empty remark falls back to the default text, e.g. remark "" shows 充电失败.
            textView.setText(TextUtils.isEmpty(remark) ? "充电失败" : remark);
            // 1.5 秒后关闭错误弹窗
            textView.postDelayed(new DialogDismissRunnable(dialog), 1500L);
        }
    }
}
