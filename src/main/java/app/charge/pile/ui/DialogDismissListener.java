/*
 * Registered as a dialog's dismiss listener, it navigates PileSettingFragment back to
 * MainFragment, with false as popTo's second argument. It runs however the dialog closes.
 */
package app.charge.pile.ui;

import android.content.DialogInterface;

import java.util.Objects;

import app.main.MainFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PileSettingFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PileSettingFragment pileSettingFragment = this.fragment;
        Objects.requireNonNull(pileSettingFragment);
        pileSettingFragment.popTo(MainFragment.class, false);
    }

    public DialogDismissListener(PileSettingFragment pileSettingFragment) {
        this.fragment = pileSettingFragment;
    }
}
