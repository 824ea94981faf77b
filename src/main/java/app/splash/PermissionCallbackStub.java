package app.splash;

import com.ralvolor.mvp.MainActivity;

/**
 * Permission callback that ignores both outcomes; the MainActivity argument is not kept.
 */
public class PermissionCallbackStub implements d.d.a.b.j_2.d_2 {
    public PermissionCallbackStub(MainActivity mainActivity) {
    }
    @Override
    public void a() {
        // no-op
    }
    @Override
    public void b() {
        // no-op
    }
}
