package com.ralvolor.mvp.global.rxhttp;

import i.a.a.e.b;

public interface OnError extends b<Throwable>{
    void onError(ErrorInfo errorInfo);
}
