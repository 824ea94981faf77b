// Stand-in for SmartRefreshLayout's RefreshState under its R8 name (d.j.a.a.a.b.b): the real constants.
package d.j.a.a.a.b;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class b {
    public static final RefreshState Refreshing = RefreshState.Refreshing;
}
