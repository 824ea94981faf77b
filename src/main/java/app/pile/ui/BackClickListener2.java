/*
 * Forwards every click on its view to the owning order list fragment's pop method, whichever view
 * was clicked.
 */
package app.pile.ui;

import android.view.View;

// 点击后 pop 当前 Fragment
public final class BackClickListener2 implements View.OnClickListener {
    public final OrderListFragment owner;


    public BackClickListener2(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.pop();
    }
}
