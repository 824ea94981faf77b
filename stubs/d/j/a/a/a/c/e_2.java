// Stand-in for SmartRefreshLayout's OnRefreshListener under its R8 name (d.j.a.a.a.c.e_2): b = onRefresh.
package d.j.a.a.a.c;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface e_2 extends OnRefreshListener {
    void b(d.j.a.a.a.a.f_2 refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) { b(d.j.a.a.a.a.f_2.of(refreshLayout)); }
}
