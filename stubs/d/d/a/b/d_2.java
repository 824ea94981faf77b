// Stand-in for utilcode's BusUtils under its R8 name (d.d.a.b.d_2): subscribers are methods carrying @d_2.Bus(tag);
// e registers an object, g unregisters it, d(tag, arg) calls every registered method of that tag on the main thread.
// Kept: the real BusUtils learns its @Bus methods only from calls that its Gradle plugin writes into BusUtils.init(),
// which is empty in the served jar, and this Maven build has no such plugin; the real class would deliver nothing.
package d.d.a.b;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class d_2 {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Bus {
        String tag();
    }

    private static final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static void e(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public static void g(Object subscriber) { subscribers.remove(subscriber); }

    public static void d(final String tag, final Object arg) {
        Runnable post = new Runnable() {
            @Override
            public void run() {
                for (Object subscriber : subscribers) deliver(subscriber, tag, arg);
            }
        };
        // This stub always delivers on the main thread and posts there when called from another
        // thread; utilcode's @Bus methods run on the posting thread by default and can choose
        // another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) post.run();
        else new Handler(Looper.getMainLooper()).post(post);
    }

    private static void deliver(Object subscriber, String tag, Object arg) {
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Bus bus = m.getAnnotation(Bus.class);
                if (bus == null || !bus.tag().equals(tag) || !seen.add(m.getName())) continue;
                m.setAccessible(true);
                try {
                    if (m.getParameterTypes().length == 0) m.invoke(subscriber);
                    else m.invoke(subscriber, arg);
                } catch (InvocationTargetException ex) {
                    Throwable cause = ex.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
    }
}
