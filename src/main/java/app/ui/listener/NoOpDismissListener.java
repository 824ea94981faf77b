/*
 * Dismiss listener whose onDismiss does nothing, shared through INSTANCE.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {

    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
