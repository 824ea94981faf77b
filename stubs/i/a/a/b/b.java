// Stand-in for RxJava 3's Observable under its R8 name and members (b intervalRange, c observeOn, a doOnEach, d subscribe, f to): extends io.reactivex.rxjava3.core.Observable.
package i.a.a.b;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class b<T> extends Observable<T> {
    final ObservableSource<T> r;

    public b(ObservableSource<T> source) { r = source; }

    @Override
    protected void subscribeActual(Observer<? super T> observer) { r.subscribe(observer); }

    public static b<Long> b(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return new b<>(intervalRange(start, count, initialDelay, period, unit));
    }

    public b<T> c(Scheduler scheduler) { return new b<>(observeOn(scheduler)); }

    public b<T> a(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        return new b<>(doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate));
    }

    public void d(Observer<? super T> observer) { subscribe(observer); }

    public <R> R f(ObservableConverter<T, ? extends R> converter) { return to(converter); }
}
