// Stand-in for RxLife's ObservableLife (not served): subscribe(onNext, onError) subscribes; disposed when the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class ObservableLife<T> {
    final Observable<T> src;
    final LifecycleOwner owner;

    public ObservableLife(Observable<T> src, LifecycleOwner owner) {
        this.src = src;
        this.owner = owner;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, d -> { });
        // The lifecycle observer added here is never removed, even once the stream ends; RxLife's
        // own scope removes it then.
        Runnable bind = () -> owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) observer.dispose();
        });
        if (Looper.myLooper() == Looper.getMainLooper()) bind.run();
        else new Handler(Looper.getMainLooper()).post(bind);
        src.subscribe(observer);
        return observer;
    }
}
