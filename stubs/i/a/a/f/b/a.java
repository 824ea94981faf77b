// Stand-in for RxJava 3's internal Functions constants under their R8 names: an empty action, an empty consumer, and the missing-onError handler.
package i.a.a.f.b;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a {
    public static final i.a.a.e.a b = () -> { };
    public static final i.a.a.e.b<Object> c = v -> { };
    public static final i.a.a.e.b<Throwable> d_4 = e -> RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
}
