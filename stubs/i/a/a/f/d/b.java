// Stand-in for RxJava 3's LambdaObserver under its R8 name: hands on to io.reactivex.rxjava3.internal.observers.LambdaObserver.
package i.a.a.f.d;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class b<T> implements Observer<T>, i.a.a.c.b {
    final LambdaObserver<T> r;

    public b(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        r = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override public void onSubscribe(Disposable d) { r.onSubscribe(d); }

    @Override public void onNext(T t) { r.onNext(t); }

    @Override public void onError(Throwable e) { r.onError(e); }

    @Override public void onComplete() { r.onComplete(); }

    @Override public void dispose() { r.dispose(); }

    @Override public boolean isDisposed() { return r.isDisposed(); }
}
