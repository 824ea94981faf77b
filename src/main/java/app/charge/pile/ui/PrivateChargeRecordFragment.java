/*
 * Shows one charge pile's charge records for a chosen month in a refreshable list, paged through a
 * JSON POST endpoint. initPage sets up the adapter and the toolbar back action. It also reads the
 * pile code from the arguments and sets the current month as both the yyyy-MM request value and
 * the title. doBusiness then starts the first load. Pull-to-refresh and a month picked in the date
 * dialog both reset pageNum to INITIAL_PAGE and call loadRecords, which reads the shared
 * chargeMonth, pileCode and pageNum fields that each path writes first.
 */
package app.charge.pile.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.station.adapter.PrivateRecordAdapter;
import app.view.binding.RefreshRecyclerToolbarBinding;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.PrivateRecordBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttp;

public class PrivateChargeRecordFragment extends BaseFragment {
    public RefreshRecyclerToolbarBinding binding;
    public PrivateRecordAdapter recordAdapter;
    /**
     * Month in the request pattern yyyy-MM; the title shows the same month in a separate localized
     * pattern, so both must be updated together.
     */
    public String chargeMonth;
    /**
     * Page index sent to the server; it is set back to INITIAL_PAGE whenever a refresh or a new
     * month restarts the list.
     */
    public int pageNum;
    public String pileCode;
    public static final int INITIAL_PAGE = 0;
    /**
     * Lets loadRecords show the loading indicator on its first call only.
     */
    public boolean firstLoad = true;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        binding = RefreshRecyclerToolbarBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void initPage(Bundle saveInstanceState) {
        recordAdapter = new PrivateRecordAdapter();
        binding.recyclerView.setAdapter(recordAdapter);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // The arguments must carry "pileCode"; with no arguments bundle this call throws before
        // any request is built.
        pileCode = getArguments().getString("pileCode");
        chargeMonth = com.blankj.utilcode.util.TimeUtils.getNowString(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM"));
        binding.titleView.setText(com.blankj.utilcode.util.TimeUtils.getNowString(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy年MM月")));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only requests when pageNum is past the first page. Otherwise, or when
                // offline, it just ends the footer animation so the layout does not stay in its
                // loading state.
                if (PrivateChargeRecordFragment.this.pageNum > INITIAL_PAGE) {
                    if (com.blankj.utilcode.util.NetworkUtils.isConnected())
                        PrivateChargeRecordFragment.this.loadRecords();
                    else
                        PrivateChargeRecordFragment
                                .this.binding.refreshLayout.finishLoadMore();
                } else
                    PrivateChargeRecordFragment
                            .this.binding.refreshLayout.finishLoadMore();
            }

            // refresh
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page before loading makes a refresh fetch the first page again.
                PrivateChargeRecordFragment.this.pageNum = INITIAL_PAGE;
                PrivateChargeRecordFragment.this.loadRecords();
            }
        });
    }

    @Override
    public void doBusiness() {
        showLoading();
        loadRecords();
    }

    @Override
    public void initListener() {
        binding.titleView.setOnClickListener(this::onWidgetClick);
    }

    @Override
    public void onWidgetClick(View view) {
        if (view.getId() == R.id.month) {
            Context context = getContext();
            d.c.a.c.e_2 timeSelectListener = new d.c.a.c.e_2() {
                @Override
                public void a(Date date, View view) {
                    // The picked date replaces both the request month and the title, then the list
                    // restarts from the first page with the loading indicator shown.
                    PrivateChargeRecordFragment.this.chargeMonth =
                            com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM").format(date);
                    PrivateChargeRecordFragment
                            .this.binding.titleView
                            .setText(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy年MM月").format(date));
                    PrivateChargeRecordFragment.this.showLoading();
                    PrivateChargeRecordFragment.this.pageNum = INITIAL_PAGE;
                    PrivateChargeRecordFragment.this.loadRecords();
                }
            };
            d.c.a.b.a options = new d.c.a.b.a(2);
            options.o = context;
            options.b_3 = timeSelectListener;
            options.e = new boolean[]{true, true, false, false, false, false};//显示参数
            d.c.a.e.e_2 pickerDialog = new d.c.a.e.e_2(options);
            pickerDialog.h();
        }
    }

    public final void loadRecords() {
        if (firstLoad) {
            showLoading();
            firstLoad = false;
        }
        String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
        // The user's phone comes from stored preferences under "key_phone" and is sent with the
        // month as body fields.
        RxHttpJsonParam request = RxHttp
                .postJson("api/v1/app/pileorder/page").i("userPhone", phone).i("chargeMonth", chargeMonth);
        request.i("pileType", "01");
        request.i("pileCode", pileCode);
        request.i("pageNum", String.valueOf(pageNum));
        // Page size is fixed at 10 records per request.
        request.i("pageSize", "10");
        // The list result goes to ListRefreshConsumer and the second request's result to
        // ChargeInfoConsumer. Both pass through d.g.a.a.q.f_2.l1(this) and report failures to
        // TaskErrorConsumer. The second request reuses the phone, month and "01" but sends no pile
        // code.
        request.asResponseList(PrivateRecordBean.class).to(d.g.a.a.q.f_2.l1(this)).subscribe(new ListRefreshConsumer(this), new TaskErrorConsumer(this));
        d.g.a.a.q.f_2.b0(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"), chargeMonth, "01", null, "100").to(d.g.a.a.q.f_2.l1(this)).subscribe(new ChargeInfoConsumer(this), new TaskErrorConsumer(this));
    }
}
