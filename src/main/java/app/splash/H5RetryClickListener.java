/*
 * Click listener that asks its H5Activity to reload, the same action as the refresh listener,
 * whatever view was clicked.
 */
package app.splash;

import android.view.View;

import com.ralvolor.mvp.H5Activity;

public final class H5RetryClickListener implements View.OnClickListener {
    public final H5Activity activity;

    public H5RetryClickListener(final H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.reload();
    }
}
