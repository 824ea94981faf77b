/*
 * RxJava error callback that casts what it receives to Throwable and passes it to the
 * OrderDetailFragment to display.
 */
package app.ui.mine;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer2 implements Consumer {
    public final void accept(Object obj) {
        this.fragment.showErrorMsg((Throwable) obj);
    }

    public ErrorConsumer2(OrderDetailFragment value2) {
        this.fragment = value2;
    }

    public final OrderDetailFragment fragment;
}
