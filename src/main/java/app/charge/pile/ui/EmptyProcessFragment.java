/*
 * Placeholder page shown while there is no install order. doBusiness reads the saved phone under
 * "key_phone" and requests that user's orders. EmptyProcessSuccessConsumer stores the list in
 * installProcesses and replaces this page with the first order, while errors go to
 * EmptyProcessErrorConsumer. The go_check button replaces this page with CheckProcessFragment.
 */
package app.charge.pile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.InstallProcessNow;

import java.util.List;

import app.view.binding.EmptyProcessBinding;
import com.blankj.utilcode.util.SPUtils;
import d.g.a.a.q.f_2;

/**
 *安装流程。空页面：无订单时
 */
public class EmptyProcessFragment extends BaseFragment {
    public static final int NO_RESULT = 0;


    public EmptyProcessBinding binding;

    /**
     * Written by the success consumer; it stays null until a response arrives.
     */
    public List<InstallProcessNow> installProcesses;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.install_empty_process, null, false);
        binding = EmptyProcessBinding.bind(view);
        return view;
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void initListener() {
    }


    @Override
    public void doBusiness() {
        showLoading();
        String phone = SPUtils.getInstance().getString("key_phone");
        f_2.T(phone)
                .to(f_2.l1(this))
                .subscribe(new EmptyProcessSuccessConsumer(this), new EmptyProcessErrorConsumer(this));
    }

    @Override
    public void initPage(Bundle bundle) {
        binding.toolBar.setNavigationOnClickListener(new EmptyProcessBackListener(this));
        binding.goCheck.setOnClickListener(this::onWidgetClick);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            // startWithPop removes this page as the new one opens, so back does not return here.
            case R.id.go_check:
                //去确认订单
                startWithPop(new CheckProcessFragment());
                break;
        }

    }

}
