/*
 * Click listener that reloads the H5Activity it was built with. It ignores the clicked view.
 */
package app.splash;

import android.view.View;

import com.ralvolor.mvp.H5Activity;

public final class H5RefreshClickListener implements View.OnClickListener {
    public final H5Activity activity;

    public H5RefreshClickListener(final H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.reload();
    }
}
