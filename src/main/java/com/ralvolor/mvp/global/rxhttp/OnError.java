/*
 * Error callback usable as an RxJava Consumer. accept hands the Throwable, together with this
 * handler, to OnErrorDefaults, so implementers write only onError.
 */
package com.ralvolor.mvp.global.rxhttp;

import app.network.OnErrorDefaults;
import io.reactivex.rxjava3.functions.Consumer;

public interface OnError extends Consumer<Throwable>{
    void onError(ErrorInfo errorInfo);

    @Override
    default void accept(Throwable throwable) {
        OnErrorDefaults.$default$accept(this, throwable);
    }
}
