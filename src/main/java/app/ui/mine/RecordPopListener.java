/*
 * Click listener that calls pop on the given SettingFragment whenever the view it is set on is
 * clicked.
 */
package app.ui.mine;

import android.view.View;

public final class RecordPopListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.fragment.pop();
    }

    public RecordPopListener(SettingFragment value2) {
        this.fragment = value2;
    }

    public final SettingFragment fragment;
}
