/*
 * Success callback for the step request. It stores the returned list on the fragment, appends a
 * step-1 bean and flags the first entry as current. It then writes the order's details into the
 * header and hands the list to the adapter.
 */
package app.charge.pile.ui;

import com.ralvolor.mvp.model.InstallProcessBean;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 流程，成功回调
 */
public final class InstallProcessSuccessConsumer implements Consumer {
    public final InstallProcessFragment fragment;

    public InstallProcessSuccessConsumer(InstallProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        List<InstallProcessBean> list = (List<InstallProcessBean>) o;
        fragment.dismissLoading();
        fragment.processBeans = list;
        // Example: three returned steps become four, with the new step-1 bean last and index 0
        // marked isNow; a null or empty list is left untouched.
        if (fragment.processBeans != null && fragment.processBeans.size() > 0) {
            InstallProcessBean bean = new InstallProcessBean();
            bean.zdjOrderStepNo = 1;
            fragment.processBeans.add(bean);
            fragment.processBeans.get(0).isNow = true;
        }
        if (fragment.processNow != null) {
            // Every header write goes through the fragment's binding, so the view must still exist
            // when the response arrives.
            fragment.binding.pileName.setText("充电桩产品：" + fragment.processNow.getPileModelName());
            fragment.binding.orderFrom.setText("订单来源：" + fragment.processNow.getSupplierName());
            fragment.binding.pileCode.setText("订单编号：" + fragment.processNow.getOrderNo());
            fragment.binding.orderTime.setText("订单时间：" + fragment.processNow.getOrderCreateTime());
            fragment.binding.userName.setText("车主：" + fragment.processNow.getOwnerName());
            fragment.binding.userPhone.setText(fragment.processNow.getOwnerPhone());
            fragment.binding.userAddress.setText("地址：" + fragment.processNow.getInstallAddress());

            // A null list leaves the adapter showing its previous data.
            if (fragment.processBeans != null) {
                fragment.processAdapter.setNewInstance(fragment.processBeans);
            }
        }
    }

}
