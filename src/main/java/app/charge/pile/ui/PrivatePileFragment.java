/*
 * Lists the user's private piles in a refreshable RecyclerView, with a footer for binding a pile
 * and viewing install progress. Becoming visible or a pull-to-refresh calls refreshOnVisible. When
 * logged in, it resets pageIndex and calls loadPileData; when logged out, it opens login until
 * redirectPending is cleared. loadPileData subscribes two requests handled by PileContentConsumer
 * and InstallNowConsumer, with InstallErrorConsumer for errors. initListener uses the adapter
 * created in initPage, so initPage has to run first.
 */
package app.charge.pile.ui;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.zdj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AppHelper;
import com.ralvolor.mvp.model.InstallProcessNow;
import com.ralvolor.mvp.model.PrivatePileBean;

import java.util.List;
import java.util.Objects;

import app.auth.LoginRegisterFragment2;
import app.station.adapter.PrivatePileAdapter;
import app.view.binding.FootViewBinding;
import app.view.binding.FragmentPrivatePileBinding;

public class PrivatePileFragment extends BaseFragment implements OnItemClickListener {
    public static final int DEFAULT_PAGE_INDEX = 0;
    public FootViewBinding footBinding;
    /**
     * Set in getContentView and set to null in destoryBinding, so every use of it depends on the
     * view still existing.
     */
    public FragmentPrivatePileBinding mainBinding;
    public PrivatePileAdapter pileAdapter;
    public PrivatePileBean selectedPile;
    /**
     * Read only by the install_process click, which opens its first entry.
     */
    public List<InstallProcessNow> installProcessList;
    /**
     * Passed to the span builder in initPage when the bottom note text is assembled.
     */
    public ClickableSpan shopLinkSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            // Prefer the Tmall app, then the Taobao app, otherwise the web page
            if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tmall.wireless")) {
                AppHelper.gotoShop(getActivity(), "tmall://page.tm/shop?shopId=100000000");
            } else if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.taobao.taobao")) {
                AppHelper.gotoShop(getActivity(), "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=100000000");
            } else {
                startH5Activity("https://shop.m.taobao.com/shop/shop_index.htm?shop_id=100000000", true);
            }
        }
    };
    /**
     * Only the first loadPileData call shows the loading indicator; later reloads show only the
     * refresh layout's own progress.
     */
    public boolean firstLoad = true;
    /**
     * Sent as the page of the pile list request. refreshOnVisible resets it to 0, and onLoadMore
     * fetches only while it is above 0.
     */
    public int pageIndex = 0;
    /**
     * Limits the automatic login redirect to one per refresh cycle. onRefresh sets it back to
     * true, so a pull-to-refresh while logged out opens login again.
     */
    public boolean redirectPending = true;
    /**
     * Read from the "data" argument in initPage, defaulting to true; true hides the toolbar.
     */
    public boolean hideToolbar = true;

    /**
     * The tapped item is read from the adapter data by position. With a parent SupportFragment,
     * the pile opens in a new ChargePileFragment whose arguments carry pileCode under "data" and
     * pileName under "pileName". Without a parent, it stores private_check as true in SPUtils and
     * hands the pile back through returnPileResult.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SupportFragment supportFragment = (SupportFragment) getParentFragment();
        PrivatePileBean.ContentBean contentBean = (PrivatePileBean.ContentBean) this.pileAdapter.getData().get(position);
        if (supportFragment != null) {
            String str = contentBean.pileCode;
            String str2 = contentBean.pileName;
            Bundle bundle = new Bundle();
            ChargePileFragment chargePileFragment = new ChargePileFragment();
            bundle.putSerializable("data", str);
            bundle.putSerializable("pileName", str2);
            chargePileFragment.setArguments(bundle);
            supportFragment.start(chargePileFragment);
            return;
        }
        com.blankj.utilcode.util.SPUtils.getInstance().put("private_check", true);
        returnPileResult(contentBean);
    }

    /**
     * Inflates the layout and builds mainBinding by hand, checking each required view in turn. i
     * always holds the id being checked, so the exception names the first missing view. For
     * example, a missing recyclerView reports that id and not refresh or toolBar.
     */
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_private_pile, viewGroup, false);
        int i = R.id.bottom_text;
        TextView textView = (TextView) inflate.findViewById(R.id.bottom_text);
        if (textView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.refresh;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.refresh);
                if (smartRefreshLayout != null) {
                    i = R.id.toolBar;
                    Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolBar);
                    if (toolbar != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.mainBinding = new FragmentPrivatePileBinding(constraintLayout, textView, recyclerView, smartRefreshLayout, toolbar);
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void initListener() {
        this.mainBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches only when pageIndex is above zero and the network is connected.
                // Otherwise it just ends the load.
                if (PrivatePileFragment.this.pageIndex <= 0) {
                    PrivatePileFragment.this.mainBinding.refresh.finishLoadMore();
                } else if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    PrivatePileFragment.this.loadPileData();
                } else {
                    PrivatePileFragment.this.mainBinding.refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting redirectPending again lets a logged-out pull-to-refresh open login once
                // more instead of doing nothing.
                PrivatePileFragment.this.redirectPending = true;
                PrivatePileFragment.this.refreshOnVisible();
            }
        });
        // The fragment itself receives item taps through onItemClick.
        this.pileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initPage(Bundle bundle) {
        // getArguments must be non-null here, or this line throws.
        this.hideToolbar = getArguments().getBoolean("data", true);
        // 8 and 0 are View.GONE and View.VISIBLE, so the default of true hides the toolbar.
        this.mainBinding.toolBar.setVisibility(this.hideToolbar ? 8 : 0);
        this.mainBinding.toolBar.setNavigationOnClickListener(new ReturnClickListener(this));
        this.pileAdapter = new PrivatePileAdapter();
        this.mainBinding.recyclerView.setHasFixedSize(true);
        this.mainBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this._mActivity));
        this.mainBinding.recyclerView.setAdapter(this.pileAdapter);
        // The bottom note in bottomText is built from three string pieces, shopLinkSpan and the
        // theme color.
        d.d.a.b.o_2 spanBuilder = d.d.a.b.o_2.j(this.mainBinding.bottomText);
        spanBuilder.a("天猫");
        spanBuilder.a("示例商城");
        spanBuilder.f(this.shopLinkSpan);
        spanBuilder.d_4 = getResources().getColor(R.color.theme_color);
        spanBuilder.a("提供充电桩与安装服务");
        spanBuilder.d();
        // The footer is inflated without a parent and bound by hand in the same way as
        // getContentView, with i naming the view whose check failed.
        View inflate = getLayoutInflater().inflate(R.layout.foot_view, null);
        int i = R.id.bind_pile;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.bind_pile);
        if (constraintLayout != null) {
            i = R.id.bind_text;
            TextView textView = (TextView) inflate.findViewById(R.id.bind_text);
            if (textView != null) {
                i = R.id.charge_pile_process;
                TextView textView2 = (TextView) inflate.findViewById(R.id.charge_pile_process);
                if (textView2 != null) {
                    i = R.id.check_install_process;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.check_install_process);
                    if (constraintLayout2 != null) {
                        i = R.id.install_process;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.install_process);
                        if (constraintLayout3 != null) {
                            i = R.id.install_text;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.install_text);
                            if (textView3 != null) {
                                i = R.id.top_title;
                                TextView textView4 = (TextView) inflate.findViewById(R.id.top_title);
                                if (textView4 != null) {
                                    this.footBinding = new FootViewBinding((LinearLayout) inflate, constraintLayout, textView, textView2, constraintLayout2, constraintLayout3, textView3, textView4);
                                    // The three footer areas use this fragment as their click
                                    // listener, and their ids are told apart in onWidgetClick.
                                    constraintLayout2.setOnClickListener(this);
                                    this.footBinding.installProcess.setOnClickListener(this);
                                    this.footBinding.bindPile.setOnClickListener(this);
                                    // Attach the foot view to the adapter's footer layout
                                    PrivatePileAdapter privatePileAdapter = this.pileAdapter;
                                    View view = this.footBinding.root;
                                    Objects.requireNonNull(privatePileAdapter);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
                                    // Index 0 places this view first in the adapter's footer
                                    // layout.
                                    privatePileAdapter.addFooterView(view, 0);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Each target opens through the parent SupportFragment when one exists, else on this
     * fragment's own stack. Binding a pile requires login; otherwise gotoLogin runs instead. The
     * install_process area opens only the first entry of installProcessList and returns early
     * while the list is null or empty.
     */
    @Override
    public void onWidgetClick(View view) {
        int id = view.getId();
        if (id == R.id.bind_pile) {
            if (!AppHelper.isLogin()) {
                gotoLogin();
                return;
            }
            SupportFragment supportFragment = (SupportFragment) getParentFragment();
            if (supportFragment != null) {
                supportFragment.start(new BindPrivatePileFragment());
            } else {
                start(new BindPrivatePileFragment());
            }
        } else if (id == R.id.check_install_process) {
            SupportFragment supportFragment2 = (SupportFragment) getParentFragment();
            if (supportFragment2 != null) {
                supportFragment2.start(new EmptyProcessFragment());
            } else {
                start(new EmptyProcessFragment());
            }
        } else if (id == R.id.install_process) {
            List<InstallProcessNow> list = this.installProcessList;
            if (list == null || list.size() == 0) {
                return;
            }
            SupportFragment supportFragment3 = (SupportFragment) getParentFragment();
            if (supportFragment3 != null) {
                supportFragment3.start(InstallProcessFragment.newInstance(this.installProcessList.get(0)));
            } else {
                start(InstallProcessFragment.newInstance(this.installProcessList.get(0)));
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed, so default back handling applies.
        return false;
    }

    /**
     * Sends the pile code under "data" and the name under "pileName" back with result code -1,
     * then pops this fragment.
     */
    public final void returnPileResult(PrivatePileBean.ContentBean contentBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", contentBean.pileCode);
        bundle.putSerializable("pileName", contentBean.pileName);
        setFragmentResult(-1, bundle);
        pop();
    }

    @Override
    public void destoryBinding() {
        d.d.a.b.d_2.g(this);
        this.mainBinding = null;
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Ends whichever action the refresh layout is in: finishRefresh while its state is Refreshing,
     * and finishLoadMore for any other state.
     */
    public void finishRefreshing() {
        if (this.mainBinding.refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            this.mainBinding.refresh.finishRefresh();
        } else {
            this.mainBinding.refresh.finishLoadMore();
        }
    }

    /**
     * Sends two requests keyed by the phone stored under key_phone. The first is for the pile list
     * at pageIndex, consumed by PileContentConsumer. The second uses the phone alone and is
     * consumed by InstallNowConsumer. Both share InstallErrorConsumer for errors, and since they
     * run independently their results may arrive in either order.
     */
    public final void loadPileData() {
        if (this.firstLoad) {
            showLoading();
            this.firstLoad = false;
        }
        d.g.a.a.q.f_2.Z(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"), this.pageIndex).to(d.g.a.a.q.f_2.l1(this))
                .subscribe(new PileContentConsumer(this), new InstallErrorConsumer(this));
        d.g.a.a.q.f_2.T(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone")).to(d.g.a.a.q.f_2.l1(this))
                .subscribe(new InstallNowConsumer(this), new InstallErrorConsumer(this));
    }

    /**
     * Opens LoginRegisterFragment2 through the parent SupportFragment when present, else on this
     * fragment's own stack.
     */
    public final void gotoLogin() {
        SupportFragment supportFragment = (SupportFragment) getParentFragment();
        if (supportFragment != null) {
            supportFragment.start(new LoginRegisterFragment2());
        } else {
            start(new LoginRegisterFragment2());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible the list reloads from page 0, so returning from
        // another screen shows current data.
        refreshOnVisible();
    }

    /**
     * When logged out and the redirect has already happened, nothing is done, so becoming visible
     * again does not reopen login. On the redirect path finishRefreshing stops any refresh or
     * load-more that is under way.
     */
    public final void refreshOnVisible() {
        if (AppHelper.isLogin()) {
            this.pageIndex = 0;
            loadPileData();
        } else if (this.redirectPending) {
            gotoLogin();
            this.redirectPending = false;
            finishRefreshing();
        }
    }
}
