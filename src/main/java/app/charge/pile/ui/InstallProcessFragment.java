/*
 * Shows the steps of one install order that newInstance passes in. initPage reads the order and
 * labels the toggle from its invalid flag, and doBusiness and each accepted result call
 * loadProcess. InstallProcessSuccessConsumer then fills processBeans, the header text and the
 * adapter. Clicks open CheckProcessFragment or ChooseProcessFragment for a result, or pad the step
 * list with waiting placeholders.
 */
package app.charge.pile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.InstallProcessBean;
import com.ralvolor.mvp.model.InstallProcessNow;

import java.util.List;

import app.station.adapter.InstallProcessAdapter;
import app.view.binding.InstallProcessBinding;
import com.blankj.utilcode.util.SPUtils;
import d.g.a.a.q.f_2;

/**
 * 进度查询的具体流程
 */
public class InstallProcessFragment extends BaseFragment {
    public static final int NO_FLAG = 0;


    public InstallProcessBinding binding;

    public InstallProcessAdapter processAdapter;
    /**
     * The success consumer fills this list, and the now_process click pads it in place; it is null
     * until the first response.
     */
    public List<InstallProcessBean> processBeans;
    //装桩订单
    public InstallProcessNow processNow;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.install_process, null, false);
        binding = InstallProcessBinding.bind(view);
        return view;
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void doBusiness() {
        loadProcess();
    }

    @Override
    public void initListener() {
        binding.check.setOnClickListener(this);
    }

    @Override
    public void initPage(Bundle bundle) {
        // The arguments must hold the order under "data", as newInstance sets it; created with the
        // plain constructor, the fragment has no arguments.
        processNow = (InstallProcessNow) getArguments().getSerializable("data");
        processAdapter = new InstallProcessAdapter();
        binding.recyclerView.setAdapter(processAdapter);

        binding.installProcessGroup.setOnClickListener(this);
        binding.toolBar.setNavigationOnClickListener(new InstallProcessBackListener(this));
        // Flags "Y" and "N" choose the label; any other value keeps the layout's own text.
        if ("Y".equals(processNow.getInvalidFlg())) {
            binding.nowProcess.setText("查看当前流程");
        } else if ("N".equals(processNow.getInvalidFlg())) {
            binding.nowProcess.setText("查看完整流程");
        }
        binding.nowProcess.setOnClickListener(this::onWidgetClick);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.check:
                //确认完成信息
                Bundle bundle = new Bundle();
                CheckProcessFragment checkProcessFragment = new CheckProcessFragment();
                // Request 111: when this page returns OK with an order under "data",
                // onFragmentResult reloads the steps.
                bundle.putBoolean("data", false);
                checkProcessFragment.setArguments(bundle);
                startForResult(checkProcessFragment, 111);
                break;
            case R.id.install_process_group:
                //安装订单，确认流程
                String phone = processNow.getOwnerPhone();
                Bundle bundle1 = new Bundle();
                ChooseProcessFragment chooseProcessFragment = new ChooseProcessFragment();
                // The order list is queried by this order's owner phone, and request 10 brings the
                // chosen order back.
                bundle1.putString("data", phone);
                chooseProcessFragment.setArguments(bundle1);
                startForResult(chooseProcessFragment, 10);
                break;
            case R.id.now_process:
                //已经失效，或者不显示
                if ("Y".equals(processNow.getInvalidFlg()) || !"N".equals(processNow.getInvalidFlg())) {
                    return;
                }
                if (processBeans == null) {
                    return;
                }
                int size = processBeans.size();
                //已有10步及以上，不再补充
                if (size >= 10) {
                    return;
                }
                // Example: size 3 runs i from 3 to 11 and skips 7 and 8, adding steps 4, 5, 6, 7,
                // 10, 11 and 12. Each is inserted at index 0, so step 12 ends up first. A second
                // click sees size 10 and stops.
                for (int i = size; i < 12; i++) {
                    //跳过第8、9步
                    if (i != 7 && i != 8) {
                        InstallProcessBean bean = new InstallProcessBean();
                        bean.zdjOrderStepNo = i + 1;
                        bean.add = true;
                        bean.createdWhen = "等待中";
                        processBeans.add(0, bean);
                    }
                }
                processAdapter.notifyDataSetChanged();
                break;

        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; canceled results or a missing bundle change nothing.
        if (resultCode == -1 && data != null) {
            switch (requestCode) {
                case 10://选择订单
                case 111://处理完成
                    // Both requests return the order to show under "data"; it replaces processNow
                    // before the reload.
                    processNow = (InstallProcessNow) data.getSerializable("data");
                    loadProcess();
                    break;
            }

        }
    }

    public static InstallProcessFragment newInstance(InstallProcessNow processNow) {
        Bundle args = new Bundle();
        InstallProcessFragment fragment = new InstallProcessFragment();
        args.putSerializable("data", processNow);
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadProcess() {
        // Without an order there is no request, and the loading view is not shown either.
        if (processNow == null) {
            return;
        }
        showLoading();
        String phone = SPUtils.getInstance().getString("key_phone");
        // The saved login phone and this order's number select the steps; results go to
        // InstallProcessSuccessConsumer and failures to InstallProcessErrorConsumer.
        f_2.S(phone, processNow.getOrderNo())
                .to(f_2.l1(this))
                .subscribe(new InstallProcessSuccessConsumer(this), new InstallProcessErrorConsumer(this));
    }
}
