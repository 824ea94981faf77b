/*
 * Lists the orders fetched for the phone number that the caller passes in the arguments under
 * "data". initPage reads that number, builds the adapter and wires the back button. doBusiness
 * shows loading, then sends results to PileListConsumer and failures to
 * ChooseProcessErrorConsumer.
 */
package app.charge.pile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;

import app.station.adapter.ChargeOrderAdapter;
import app.view.binding.ChooseProcessBinding;
import d.g.a.a.q.f_2;

/**
 * 订单流程查询
 */
public class ChooseProcessFragment extends BaseFragment {
    public static final int NO_REQUEST = 0;


    public ChooseProcessBinding binding;
    public ChargeOrderAdapter adapter;
    public String phone;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.choose_process, null, false);
        binding = ChooseProcessBinding.bind(view);
        return view;
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    /**
     * Uses the adapter built in initPage, so initPage must run before this or the call fails on
     * null.
     */
    @Override
    public void initListener() {
        //订单流程item
        adapter.setOnItemClickListener(new PileListItemClickListener(this));
    }

    @Override
    public void doBusiness() {
        showLoading();
        f_2.T(phone)
                .to(f_2.l1(this))
                .subscribe(new PileListConsumer(this), new ChooseProcessErrorConsumer(this));
    }

    @Override
    public void initPage(Bundle bundle) {
        Bundle arguments = getArguments();
        // InstallProcessFragment puts the owner's phone here before starting this page for result
        // 10.
        phone = arguments.getString("data");
        adapter = new ChargeOrderAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.toolBar.setNavigationOnClickListener(new PileListBackListener(this));
    }

    @Override
    public void onWidgetClick(View v) {

    }

}
