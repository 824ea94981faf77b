/*
 * Answers the pile-type popup's selection for the ChargeDetailFragment it holds, as SettingPopup's
 * callback.
 */
package app.ui.mine;

import app.ui.dialog.SettingPopup;

public class PileSelectCallback implements SettingPopup.Callback {

    public final ChargeDetailFragment fragment;

    public PileSelectCallback(ChargeDetailFragment fragment) {
        this.fragment = fragment;
    }
}
