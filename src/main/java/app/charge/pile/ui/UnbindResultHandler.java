/*
 * Handles the unbind response for PileSettingFragment. It hides the loading indicator first in
 * both outcomes, then shows an unbind-success bottom dialog when isFlag is true, or a toast
 * otherwise.
 */
package app.charge.pile.ui;

import com.example.zdj.R;
import com.ralvolor.mvp.model.UnbindResult;
import com.ralvolor.mvp.util.ToastUtil;

import app.ui.dialog.BottomDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class UnbindResultHandler implements Consumer {
    public final PileSettingFragment fragment;

    @Override
    public final void accept(Object obj) {
        PileSettingFragment pileSettingFragment = this.fragment;
        UnbindResult unbindResult = (UnbindResult) obj;
        pileSettingFragment.dismissLoading();
        if (unbindResult.isFlag()) {
            // The dialog is built with tv_sure and close as its tap targets, handled by
            // UnbindDialogClickListener. Its dismiss listener sends navigation back to
            // MainFragment however the dialog closes.
            BottomDialog bottomDialog = new BottomDialog(pileSettingFragment._mActivity, R.layout.dialog_unbind_success, new int[]{R.id.tv_sure, R.id.close}, false);
            bottomDialog.show();
            UnbindDialogClickListener unbindDialogClickListener = new UnbindDialogClickListener(pileSettingFragment, bottomDialog);
            bottomDialog.listener = unbindDialogClickListener;
            bottomDialog.setOnDismissListener(new DialogDismissListener(pileSettingFragment));
            return;
        }
        ToastUtil.showToast("解绑失败");
    }

    public UnbindResultHandler(PileSettingFragment pileSettingFragment) {
        this.fragment = pileSettingFragment;
    }
}
