// Stand-in for utilcode's SPUtils under its R8 name (d.d.a.b.n_2): hands on to com.blankj.utilcode.util.SPUtils.
package d.d.a.b;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

public final class n_2 {
    private static n_2 instance;
    public final SharedPreferences a = Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    private final SPUtils sp = SPUtils.getInstance();

    public static n_2 b() {
        if (instance == null) instance = new n_2();
        return instance;
    }

    public boolean a(String key, boolean def) { return sp.getBoolean(key, def); }

    public int d(String key, int def) { return sp.getInt(key, def); }

    public String e(String key) { return sp.getString(key); }

    public void f(String key, int value) { sp.put(key, value); }

    public void g(String key, String value) { sp.put(key, value); }

    public void h(String key, String value, boolean commit) { sp.put(key, value, commit); }

    public void i(String key, boolean value) { sp.put(key, value); }

    public void j(String key, boolean value, boolean commit) { sp.put(key, value, commit); }
}
