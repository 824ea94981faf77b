// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener under its R8 name (d.j.a.a.a.c.f_2): a = onLoadMore,
// b = onRefresh.
package d.j.a.a.a.c;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface f_2 extends e_2, OnRefreshLoadMoreListener {
    void a(d.j.a.a.a.a.f_2 refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) { a(d.j.a.a.a.a.f_2.of(refreshLayout)); }
}
