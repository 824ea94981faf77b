/*
 * Lists the user's charge records for one month and one pile type, with pull-to-refresh and
 * paging. doBusiness reads the stored phone number, sets the month title and chargeMonth to the
 * current month, and calls loadData. loadData sends a paged record request and a second request,
 * and hands their results to ListConsumer, ChargeDetailInfoConsumer and ErrorConsumer. initPage
 * picks the pile type from the stored KEY_pile value and attaches the matching adapter. The pile
 * popup and the month picker in onWidgetClick change that state, and resetAndLoad restarts from
 * page 0; userPhone, chargeMonth, pileType and pageIndex are what every request reads.
 */
package app.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pile.ui.PayFragment;
import app.pile.ui.PublicPileChargingFragment;
import app.station.adapter.MinePrivateRecordAdapter;
import app.station.adapter.MinePublicRecordAdapter;
import app.ui.dialog.SettingPopup;
import app.view.binding.ToolbarRefreshListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.zdj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.PublicRecordBean;
import com.ralvolor.mvp.model.SettingPopBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

/**
 * 充电明细
 */
public class ChargeDetailFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Set in getContentView and cleared in destoryBinding; initListener, initPage, setupRecycler
     * and onWidgetClick use it without checking.
     */
    public ToolbarRefreshListBinding binding;

    public String userPhone = null;          // 用户手机号

    /**
     * Static, so one value is shared by all instances and outlives this fragment; initPage
     * overwrites it from KEY_pile, and loadData, setupRecycler and onItemClick read it.
     */
    public static String pileType = "02";    // 桩类型：01=私人桩，02=公共桩

    public SettingPopup pilePopup;             // 桩类型选择弹出框
    public List<SettingPopBean> pileOptions;   // 桩类型选项列表

    public List<PublicRecordBean.PublicRecord> records = new ArrayList<>();
    public double monthChargeCount = 0;
    public double monthChargeElec = 0;
    public double totalChargeElec = 0;
    public double serviceDays = 0;

    public MinePublicRecordAdapter publicAdapter;
    public MinePrivateRecordAdapter privateAdapter;

    /**
     * Built with the pattern yyyy-MM and sent as the chargeMonth request field.
     */
    public String chargeMonth = null;          // 查询的月份，格式：yyyy-MM
    /**
     * Sent as pageNum; resetAndLoad sets it back to 0 before loading.
     */
    public int pageIndex = 0;
    /**
     * Makes loadData call showLoading only on its first run for this instance.
     */
    public boolean firstLoad = true;

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.mine_charge_detail, container, false);
        // Bind every view of the layout; the first missing one is reported below
        int missingId;
        // Each break jumps to the throw below with missingId holding the id that was not found.
        // If, say, refresh is absent, the exception names R.id.refresh's resource name.
        bind:
        {
            missingId = R.id.degree;
            TextView degree = view.findViewById(R.id.degree);
            if (degree == null) {
                break bind;
            }
            missingId = R.id.ev_month;
            TextView evMonth = view.findViewById(R.id.ev_month);
            if (evMonth == null) {
                break bind;
            }
            missingId = R.id.iv_pile;
            ImageView ivPile = view.findViewById(R.id.iv_pile);
            if (ivPile == null) {
                break bind;
            }
            missingId = R.id.pile;
            TextView pile = view.findViewById(R.id.pile);
            if (pile == null) {
                break bind;
            }
            missingId = R.id.pile_type;
            TextView pileTypeView = view.findViewById(R.id.pile_type);
            if (pileTypeView == null) {
                break bind;
            }
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break bind;
            }
            missingId = R.id.refresh;
            SmartRefreshLayout refresh = view.findViewById(R.id.refresh);
            if (refresh == null) {
                break bind;
            }
            missingId = R.id.toolBar;
            Toolbar toolbar = view.findViewById(R.id.toolBar);
            if (toolbar == null) {
                break bind;
            }
            missingId = R.id.tv1;
            TextView tv1 = view.findViewById(R.id.tv1);
            if (tv1 == null) {
                break bind;
            }
            missingId = R.id.tv12;
            TextView tv12 = view.findViewById(R.id.tv12);
            if (tv12 == null) {
                break bind;
            }
            missingId = R.id.tv2;
            TextView tv2 = view.findViewById(R.id.tv2);
            if (tv2 == null) {
                break bind;
            }
            missingId = R.id.tv_total;
            TextView tvTotal = view.findViewById(R.id.tv_total);
            if (tvTotal == null) {
                break bind;
            }
            // The layout root must be a LinearLayoutCompat, or this cast fails.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            binding = new ToolbarRefreshListBinding(root, degree, evMonth, ivPile, pile, pileTypeView,
                    recyclerView, refresh, toolbar, tv1, tv12, tv2, tvTotal);
            return root;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void doBusiness() {
        // The phone stored under key_phone is sent as userPhone in both requests.
        userPhone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
        // init current month
        binding.titleView.setText(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy年MM月").format(new Date()));
        chargeMonth = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM").format(new Date());

        loadData();
    }

    /**
     * Shared by pull-to-refresh and the month picker, so a new query always starts from page 0.
     */
    public static void resetAndLoad(ChargeDetailFragment fragment) {
        fragment.pageIndex = 0;
        fragment.loadData();
    }

    /**
     * Sends two requests with the same phone, month and pile type, each passed through the same
     * transformer built from this fragment. The paged record list goes to ListConsumer, the other
     * result goes to ChargeDetailInfoConsumer, and a failure of either goes to ErrorConsumer.
     */
    public final void loadData() {
        if (firstLoad) {
            showLoading();
            firstLoad = false;
        }
        // 请求充电单明细
        RxHttpJsonParam request = RxHttp.postJson("api/v1/app/pileorder/page")
                .i("userPhone", userPhone).i("chargeMonth", chargeMonth);
        request.i("pileType", pileType);
        request.i("pileCode", null);
        request.i("pageNum", pageIndex);
        // pageSize is sent as the string "10", while pageNum is sent as an int.
        request.i("pageSize", "10");
        request.asResponseList(PublicRecordBean.PublicRecord.class)
                .to(d.g.a.a.q.f_2.l1(this))
                .subscribe(new ListConsumer(this), new ErrorConsumer(this));
        d.g.a.a.q.f_2.b0(userPhone, this.chargeMonth, pileType, null, "100")
                .to(d.g.a.a.q.f_2.l1(this))
                .subscribe(new ChargeDetailInfoConsumer(this), new ErrorConsumer(this));
    }

    /**
     * Each adapter is created once and kept, so switching pile types swaps adapters without
     * dropping the rows they already hold.
     */
    public final void setupRecycler(String pileType) {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        // Only "02" selects the public adapter; "01" or any other value gets the private one.
        if (pileType.equals("02")) {
            if (publicAdapter == null) {
                publicAdapter = new MinePublicRecordAdapter();
            }
            binding.recyclerView.setAdapter(publicAdapter);
            // Only the public adapter gets this fragment as item-click listener, so onItemClick runs
            // only for public rows.
            publicAdapter.setOnItemClickListener(this);
        } else {
            if (privateAdapter == null) {
                privateAdapter = new MinePrivateRecordAdapter();
            }
            binding.recyclerView.setAdapter(privateAdapter);
        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.toolBar:
                pop();
                break;
            case R.id.pile_type:
            case R.id.pile:
                // The popup and its options are built on the first open only. The checked option
                // reflects KEY_pile at that moment, and later selections are reported through
                // PileSelectCallback.
                if (pilePopup == null) {
                    pileOptions = new ArrayList<>();
                    int pile = com.blankj.utilcode.util.SPUtils.getInstance().getInt("KEY_pile", 0);
                    pileOptions.add(new SettingPopBean("公共桩"));
                    pileOptions.add(new SettingPopBean("私人桩"));
                    // Index 0 is public and index 1 is private, matching initPage. A stored 1
                    // checks the second option, while a value outside 0..1, such as 5, checks none
                    // instead of throwing.
                    if (pile >= 0 && pile < pileOptions.size()) {
                        pileOptions.get(pile).check = true;
                    }
                    this.pilePopup = new SettingPopup(getContext(), pileOptions);
                    pilePopup.callback = new PileSelectCallback(this);
                }
                // Drops the popup below counterView, shifted 10 pixels up.
                pilePopup.showAsDropDown(binding.counterView, 0, -10);
                break;
            case R.id.ev_month:
                Context context = getContext();
                // 确认监听
                d.c.a.c.e_2 listener = new d.c.a.c.e_2() {
                    @Override
                    public void a(Date date, View v) {
                        // The picked date is reduced to year and month and stored in chargeMonth;
                        // the title is rewritten in the yyyy年MM月 form before the list reloads from
                        // page 0.
                        chargeMonth = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM").format(date);
                        if (!chargeMonth.equals(binding.titleView.getText())) {
                            binding.titleView.setText(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy年MM月").format(date));
                            resetAndLoad(ChargeDetailFragment.this);
                        }
                    }
                };
                d.c.a.b.a options = new d.c.a.b.a(2);
                options.o = context;
                options.b_3 = listener;
                options.e = new boolean[]{/* year*/true, /*month*/true, false, false, false, false};
                new d.c.a.e.e_2(options).h();
                break;
        }
    }

    @Override
    public void initListener() {
        // All four views route to onWidgetClick, where the toolbar case calls pop().
        binding.titleView.setOnClickListener(this);
        binding.counterView.setOnClickListener(this);
        binding.toolbar.setOnClickListener(this);
        binding.pileTypeText.setOnClickListener(this);
        // Pull-to-refresh restarts at page 0, while load-more reuses the current pageIndex.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndLoad(ChargeDetailFragment.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages are requested only when pageIndex is above 0 and the network is connected;
                // otherwise finishLoadMore() ends the load-more at once.
                if (pageIndex > 0) {
                    if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                        loadData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void initPage(Bundle bundle) {
        // A stored 0, which is also the default when nothing is stored, means public ("02"); any
        // other value, such as 1, means private ("01").
        int pile = com.blankj.utilcode.util.SPUtils.getInstance().getInt("KEY_pile", 0);
        if (pile == 0) {
            pileType = "02";
            binding.pileTypeText.setText("公共桩");
        } else {
            pileType = "01";
            binding.pileTypeText.setText("私人桩");
        }
        // Must run after pileType is set, so that the matching adapter is attached.
        setupRecycler(pileType);

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only public rows lead anywhere; clicking a private record does nothing.
        if (pileType.equals("02")) {
            BaseFragment sf = null;
            // position indexes the public adapter's data, which is why this branch reads
            // publicAdapter directly.
            PublicRecordBean.PublicRecord record = (PublicRecordBean.PublicRecord) publicAdapter.getData().get(position);
            // A record with no status is ignored, because a switch on a null String would throw
            // NullPointerException.
            if (record.getStatus() == null) {
                return;
            }
            // Status "01" or "04" opens PayFragment for the order number, "11" opens
            // PublicPileChargingFragment with no arguments, and any other status opens
            // OrderDetailFragment; for example, "02" shows the order detail.
            switch (record.getStatus()) {
                case "04":
                case "01":
                    sf = PayFragment.newInstance(record.getOrderNo());
                    break;
                case "11":
                    sf = new PublicPileChargingFragment();
                    break;
                default:
                    sf = OrderDetailFragment.newInstance(record.getOrderNo());
            }
            start(sf);
            return;
        }
    }
}
