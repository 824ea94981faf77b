/*
 * Navigation click handler for the empty page: any click pops that fragment off the stack and
 * returns to the previous page.
 */
package app.charge.pile.ui;

import android.view.View;

/**
 * 重写 返回事件
 */
public final class EmptyProcessBackListener implements View.OnClickListener {
    public final EmptyProcessFragment fragment;

    public EmptyProcessBackListener(EmptyProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pop();
    }
}
