/*
 * Click listener that calls pop on the given OrderDetailFragment whenever the view it is set on is
 * clicked.
 */
package app.ui.mine;

import android.view.View;

public final class FragmentPopListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        fragment.pop();
    }

    public FragmentPopListener(OrderDetailFragment value2) {
        this.fragment = value2;
    }


    public final OrderDetailFragment fragment;
}
