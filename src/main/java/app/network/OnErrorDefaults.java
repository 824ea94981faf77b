/*
 * Static helpers holding default accept bodies for OnError: an Object argument is cast to
 * Throwable and passed back to self.accept, and a Throwable is wrapped in an ErrorInfo for
 * self.onError.
 */
package app.network;

import com.ralvolor.mvp.global.rxhttp.ErrorInfo;
import com.ralvolor.mvp.global.rxhttp.OnError;

/**
 * Default method bodies of {@link OnError}.
 */
public class OnErrorDefaults {

    @SuppressWarnings("unused")
    public static void $default$accept(OnError self, final Object object) {
        self.accept((Throwable) object);
    }

    @SuppressWarnings("unused")
    public static void $default$accept(OnError self, final Throwable obj) {
        self.onError(new ErrorInfo(obj));
    }
}
