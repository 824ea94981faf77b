/*
 * Handles the exit button of the privacy dialog. It dismisses the dialog first and then finishes
 * the splash activity, without saving the privace_scanned flag.
 */
package app.splash;

import android.view.View;

import app.ui.dialog.BottomDialog;

import com.ralvolor.mvp.SplashActivity;

public class PrivacyExitClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final BottomDialog dialog;

    public PrivacyExitClickListener(final SplashActivity context, final BottomDialog dialog) {
        this.activity = context;
        this.dialog = dialog;
    }
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
