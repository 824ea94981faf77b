/*
 * Saves each change of a checkbox's checked state to shared preferences under "CB_CHECK".
 */
package app.auth;

import android.widget.CompoundButton;

public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The listener holds no state, so one shared instance serves every checkbox it is attached to.
     */
    public static final CheckBoxListener INSTANCE = new CheckBoxListener();

    public CheckBoxListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The third argument true makes SPUtils commit synchronously, so the value is stored
        // before the callback returns.
        com.blankj.utilcode.util.SPUtils.getInstance().put("CB_CHECK", z, true);
    }
}
