// Stand-in for RxJava 3's Action under its R8 name: extends io.reactivex.rxjava3.functions.Action.
package i.a.a.e;

public interface a extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
