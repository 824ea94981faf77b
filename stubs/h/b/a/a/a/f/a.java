// Stand-in for the Android-BLE library (not served), under its R8 name: the Implement annotation naming a request's implementation.
package h.b.a.a.a.f;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface a {
    Class<?> value();
}
