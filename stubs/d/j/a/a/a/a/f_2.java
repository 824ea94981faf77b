// Stand-in for SmartRefreshLayout's RefreshLayout under its R8 name (d.j.a.a.a.a.f_2): the real RefreshLayout;
// of() views a real one under this type.
package d.j.a.a.a.a;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public interface f_2 extends RefreshLayout {
    static f_2 of(final RefreshLayout layout) {
        if (layout == null || layout instanceof f_2) return (f_2) layout;
        return (f_2) Proxy.newProxyInstance(f_2.class.getClassLoader(), new Class[]{f_2.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                try {
                    return method.invoke(layout, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        });
    }
}
