/*
 * Forwards every click on its view to pop() of the AboutUsFragment it was built with, ignoring the
 * view.
 */
package app.ui.mine;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final AboutUsFragment fragment;

    public BackClickListener(AboutUsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.pop();
    }
}
