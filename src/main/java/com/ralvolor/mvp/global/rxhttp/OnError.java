package com.ralvolor.mvp.global.rxhttp;

import app.network.OnErrorDefaults;
import i.a.a.e.b;

public interface OnError extends b<Throwable>{
    void onError(ErrorInfo errorInfo);

    @Override
    default void accept(Throwable throwable) {
        OnErrorDefaults.$default$accept(this, throwable);
    }
}
