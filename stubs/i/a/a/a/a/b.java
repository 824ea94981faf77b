// Stand-in for RxAndroid's AndroidSchedulers (not served) under its R8 name: a() is a Scheduler posting to the main Looper.
package i.a.a.a.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b {
    public static Scheduler a() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
