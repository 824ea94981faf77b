// Stand-in for the Android-BLE library (not served), under its R8 name: RequestProxy, the invocation handler behind Ble's request proxy.
package h.b.a.a.a.j;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class c implements InvocationHandler {
    public Object a;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(a, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
