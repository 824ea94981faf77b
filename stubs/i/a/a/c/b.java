// Stand-in for RxJava 3's Disposable under its R8 name (e() isDisposed, a() dispose): extends io.reactivex.rxjava3.disposables.Disposable.
package i.a.a.c;

public interface b extends io.reactivex.rxjava3.disposables.Disposable {
    default boolean e() { return isDisposed(); }

    default void a() { dispose(); }
}
