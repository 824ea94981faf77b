/*
 * Click listener that dismisses the fragment's upgradeDialog, which must be set before any click.
 */
package app.ui.listener;

import android.view.View;

import com.ralvolor.mvp.global.base.BaseFragment;

public final class UpgradeDialogClickListener implements View.OnClickListener {

    public final BaseFragment fragment;

    public UpgradeDialogClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.upgradeDialog.dismiss();
    }
}
