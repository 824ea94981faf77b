// Stand-in for RxJava 3's Consumer under its R8 name: extends io.reactivex.rxjava3.functions.Consumer.
package i.a.a.e;

public interface b<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
