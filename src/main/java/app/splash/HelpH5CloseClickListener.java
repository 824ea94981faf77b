/*
 * Click listener that closes the HelpH5Activity given at construction by calling finish, whatever
 * view was clicked.
 */
package app.splash;

import android.view.View;

import com.ralvolor.mvp.HelpH5Activity;

public final class HelpH5CloseClickListener implements View.OnClickListener {

    public final HelpH5Activity activity;

    public HelpH5CloseClickListener(final HelpH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.finish();
    }
}
