/*
 * Handles the agree button of the privacy dialog. It stores privace_scanned as true through
 * SPUtils, dismisses the dialog, then calls SplashActivity.startAfterAgreement with the activity.
 */
package app.splash;

import android.view.View;

import app.ui.dialog.BottomDialog;

import com.ralvolor.mvp.SplashActivity;

import com.blankj.utilcode.util.SPUtils;

public class PrivacyAgreeClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final BottomDialog dialog;

    public PrivacyAgreeClickListener(final SplashActivity context, final BottomDialog dialog) {
        this.activity = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        SPUtils.getInstance().put("privace_scanned", true);
        this.dialog.dismiss();
        // This runs after the flag is saved and the dialog is dismissed.
        SplashActivity.startAfterAgreement(this.activity);
    }
}
