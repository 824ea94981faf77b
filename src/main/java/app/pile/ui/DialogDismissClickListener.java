/*
 * Calls dismiss on the w member of the stored d_2 object for every click, regardless of the
 * clicked view.
 */
package app.pile.ui;

import android.view.View;

// 点击后关闭弹窗
public final class DialogDismissClickListener implements View.OnClickListener {
    public final d.h.a.r.d_2 dialog;

    public DialogDismissClickListener(d.h.a.r.d_2 dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        this.dialog.w.dismiss();
    }
}
