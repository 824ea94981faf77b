/*
 * Consumer for the install-progress query of CheckProcessFragment: it dismisses loading, then uses
 * the first entry in one of two ways. When returnFullData is true it opens InstallProcessFragment;
 * otherwise it returns the entry to the caller.
 */
package app.charge.pile.ui;

import android.os.Bundle;

import com.ralvolor.mvp.util.ToastUtil;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles the install-progress query for CheckProcessFragment. The list is stored on the fragment
 * before branching, and only its first element is ever used.
 */
public final class CheckProcessResultConsumer implements Consumer {
    public final CheckProcessFragment fragment;

    @Override
    public final void accept(Object o) {
        CheckProcessFragment fragment = this.fragment;
        // A null value passes this cast and is then handled as an empty result.
        List list = (List) o;
        fragment.dismissLoading();
        fragment.processList = list;
        // A null or empty list counts as no result: only a toast is shown and the page stays open.
        if (list != null && list.size() != 0) {
            // either open the progress page or hand the first result back to the caller
            if (fragment.returnFullData) {
                fragment.start(InstallProcessFragment.newInstance(fragment.processList.get(0)));
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", fragment.processList.get(0));
                // The result is set before pop so it is attached before the page leaves the stack;
                // the entry travels as a Serializable under the key "data".
                fragment.setFragmentResult(-1, bundle);
                fragment.pop();
            }
        } else {
            ToastUtil.showToast("\u672a\u67e5\u8be2\u5230\u5b89\u88c5\u8fdb\u5ea6");
        }
    }

    public CheckProcessResultConsumer(CheckProcessFragment fragment) {
        this.fragment = fragment;
    }
}
