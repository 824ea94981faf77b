/*
 * Click listener that calls reloadPage on the CommonTitleFragment it was given.
 */
package app.ui.listener;

import android.view.View;

import com.ralvolor.mvp.global.base.CommonTitleFragment;

public final class ReloadClickListener implements View.OnClickListener {

    public final CommonTitleFragment fragment;

    public ReloadClickListener(CommonTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reloadPage();
    }
}
