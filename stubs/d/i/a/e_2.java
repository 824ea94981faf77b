// Stand-in for RxLife's ObservableLife (not served) under its R8 name: a(onNext, onError) subscribes; disposed when the owner is destroyed.
package d.i.a;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

public final class e_2<T> {
    final Observable<T> src;
    final LifecycleOwner owner;

    public e_2(Observable<T> src, LifecycleOwner owner) {
        this.src = src;
        this.owner = owner;
    }

    public i.a.a.c.b a(i.a.a.e.b<? super T> onNext, i.a.a.e.b<? super Throwable> onError) {
        i.a.a.f.d.b<T> observer = new i.a.a.f.d.b<>(onNext, onError, i.a.a.f.b.a.b, d -> { });
        Runnable bind = () -> owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) observer.dispose();
        });
        if (Looper.myLooper() == Looper.getMainLooper()) bind.run();
        else new Handler(Looper.getMainLooper()).post(bind);
        src.subscribe(observer);
        return observer;
    }
}
