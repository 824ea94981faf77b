/*
 * Pops the message fragment when its toolbar navigation button is tapped.
 */
package app.ui.mine;

import android.view.View;

public final class MessageBackClickListener implements View.OnClickListener {
    public final MessageFragment host;

    public MessageBackClickListener(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.pop();
    }
}
