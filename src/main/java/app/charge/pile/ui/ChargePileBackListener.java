/*
 * Back-button listener that keeps only the ChargePileFragment it was built with and pops it on
 * click, setting no fragment result first.
 */
package app.charge.pile.ui;

import android.view.View;

/**
 * 重写 返回事件
 */
public final class ChargePileBackListener implements View.OnClickListener {
    public final ChargePileFragment fragment;

    public ChargePileBackListener(ChargePileFragment chargePileFragment) {
        fragment = chargePileFragment;
    }

    @Override
    public final void onClick(View mView) {
        // Tapping pops the given ChargePileFragment off the stack.
        fragment.pop();
    }
}
