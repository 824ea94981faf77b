/*
 * Shows the messages for one of the user's charging piles in a refreshable list. onViewCreated
 * wires the toolbar, title click, adapter and empty view, then requests the user's piles.
 * PileSelectedConsumer stores the chosen pileCode and calls loadMessages, whose result goes to
 * RecordListConsumer or MessageErrorConsumer. Pull-to-refresh is handled by RefreshLoadListener.
 * The adapter and pile list are created lazily on first access and shared by these callbacks, and
 * getContentView must set binding before onViewCreated runs.
 */
package app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zdj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.MsgBean;
import com.ralvolor.mvp.model.PrivatePileBean;

import java.util.ArrayList;

import app.station.adapter.MsgMultiItemAdapter;
import app.view.binding.RefreshListPanelBinding;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public final class MessageFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Built from MessageAdapterFactory on the first getAdapter call, and every later call returns
     * that same adapter.
     */
    public final kotlin.Lazy adapterLazy$delegate = d.g.a.a.q.f_2.v0(MessageAdapterFactory.INSTANCE);
    public RefreshListPanelBinding binding;
    /**
     * Empty until a pile with a non-empty code is chosen, and loadMessages sends whatever value it
     * holds at call time.
     */
    public String pileCode = "";
    /**
     * Holds an empty list from PileListFactory, created on the first getPileList call.
     */
    public final kotlin.Lazy pileListLazy$delegate = d.g.a.a.q.f_2.v0(PileListFactory.INSTANCE);
    /**
     * Read by PileSelectClickListener at click time, and that listener does nothing while this
     * field is null.
     */
    public d.c.a.e.d_2<PrivatePileBean.ContentBean> pileSelector;

    /**
     * Posts the stored phone and the current pileCode to the message query endpoint. List results
     * go to RecordListConsumer, and failures go to MessageErrorConsumer, which also ends the
     * refresh animation.
     */
    public final void loadMessages() {
        String phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
        String code = this.pileCode;
        RxHttpJsonParam request = RxHttp.postJson("api/v1/app/pageQueryMsg");
        request.i("userPhone", phone);
        request.i("pileCode", code);
        request.asResponseList(MsgBean.DataDTO.class).to(d.g.a.a.q.f_2.l1(this)).subscribe(new RecordListConsumer(this), new MessageErrorConsumer(this));
    }

    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated against the container without attaching to it. i2 holds the ID
        // being checked, so the exception reports the first missing view.
        View inflate = layoutInflater.inflate(R.layout.fragment_message, viewGroup, false);
        int i2 = R.id.rv_msg;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_msg);
        if (recyclerView != null) {
            i2 = R.id.srl_msg;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.srl_msg);
            if (smartRefreshLayout != null) {
                i2 = R.id.toolBar;
                Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolBar);
                if (toolbar != null) {
                    i2 = R.id.tv_pile_choose;
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_pile_choose);
                    if (textView != null) {
                        i2 = R.id.tv_pile_imei;
                        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_pile_imei);
                        if (textView2 != null) {
                            i2 = R.id.tv_pile_name;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.tv_pile_name);
                            if (textView3 != null) {
                                RefreshListPanelBinding refreshListPanelBinding = new RefreshListPanelBinding((ConstraintLayout) inflate, recyclerView, smartRefreshLayout, toolbar, textView, textView2, textView3);
                                this.binding = refreshListPanelBinding;
                                ConstraintLayout constraintLayout = refreshListPanelBinding.rootLayout;
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final MsgMultiItemAdapter getAdapter() {
        // Casts the value back from the untyped Lazy. It always comes from MessageAdapterFactory,
        // so the cast holds.
        return (MsgMultiItemAdapter) this.adapterLazy$delegate.getValue();
    }

    public final ArrayList<PrivatePileBean.ContentBean> getPileList() {
        return (ArrayList) this.pileListLazy$delegate.getValue();
    }

    public void initListener() {
    }

    public void initPage(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle bundle) {
    }

    public void onNewBundle(Bundle bundle) {
        super.onNewBundle(bundle);
    }

    public void doBusiness() {
        // Makes a request for the stored phone with a second argument of 0. Results go to
        // MessageListConsumer, and errors go to MessageRefreshErrorConsumer, which only shows the
        // message.
        d.g.a.a.q.f_2.Z(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"), 0).to(d.g.a.a.q.f_2.l1(this)).subscribe(new MessageListConsumer(this), new MessageRefreshErrorConsumer(this));
    }

    public void destoryBinding() {
        this.binding = null;
    }

    public void onViewCreated(View view, Bundle bundle) {
        RefreshListPanelBinding refreshListPanelBinding = this.binding;
        refreshListPanelBinding.toolbar.setNavigationOnClickListener(new MessageBackClickListener(this));
        RefreshListPanelBinding refreshListPanelBinding2 = this.binding;
        refreshListPanelBinding2.titleView.setOnClickListener(new RefreshClickListener(this));
        RefreshListPanelBinding refreshListPanelBinding3 = this.binding;
        // The adapter has to be attached before the next step, because the empty view is inflated
        // with the list as its parent.
        refreshListPanelBinding3.recyclerView.setAdapter(getAdapter());
        // Put the empty-state layout into the adapter once it is attached to a list
        MsgMultiItemAdapter adapter = getAdapter();
        ViewGroup parent = adapter.getRecyclerViewOrNull();
        if (parent != null) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_msg, parent, false);
            adapter.setEmptyView(emptyView);
        }
        // Fetches the user's piles. PileSelectedConsumer receives one pile and loads its messages
        // only if its code is non-empty, while failures only show an error.
        d.g.a.a.q.f_2.W(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone")).to(d.g.a.a.q.f_2.l1(this)).subscribe(new PileSelectedConsumer(this), new PileLoadErrorConsumer(this));
        RefreshListPanelBinding refreshListPanelBinding4 = this.binding;
        // Pull-to-refresh goes through RefreshLoadListener, and when a message request fails
        // MessageErrorConsumer calls finishRefresh.
        refreshListPanelBinding4.refreshLayout.setOnRefreshListener(new RefreshLoadListener(this));
    }

    public void onWidgetClick(View view) {
    }
}
