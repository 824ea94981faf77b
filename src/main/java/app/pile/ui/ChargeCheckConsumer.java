/*
 * Applies the result of an order check to PublicPileFragment. It records the order, then sets
 * AppHelper's charge status and the scan button background from the order's pay or charge state.
 * If a scan was requested, it then routes the user. chargeStatus has three states: TRUE after an
 * isPay order, FALSE after an isCharge order, and null after clearChargeStatus.
 */
package app.pile.ui;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AppHelper;
import com.ralvolor.mvp.model.CheckOrderBean;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChargeCheckConsumer implements Consumer<Object> {
    public final PublicPileFragment owner;

    public ChargeCheckConsumer(PublicPileFragment publicPileFragment) {
        this.owner = publicPileFragment;
    }

    @Override
    public final void accept(Object obj) {
        PublicPileFragment publicPileFragment = this.owner;
        CheckOrderBean checkOrderBean = (CheckOrderBean) obj;
        // lastOrder is replaced even when the result is null; in that case chargeStatus and the
        // button keep their previous values.
        publicPileFragment.lastOrder = checkOrderBean;
        if (checkOrderBean != null) {
            if (checkOrderBean.isPay()) {
                AppHelper.setChargeStatus("2");
                publicPileFragment.chargeStatus = Boolean.TRUE;
                // Check status "04" picks the paying drawable; any other status, including null,
                // picks the plain pay drawable.
                if ("04".equals(checkOrderBean.getCheckStatus())) {
                    publicPileFragment.scanView.setBackground(publicPileFragment.getResources().getDrawable(R.drawable.paying_selector));
                } else {
                    publicPileFragment.scanView.setBackground(publicPileFragment.getResources().getDrawable(R.drawable.pay_selector));
                }
            } else if (checkOrderBean.isCharge()) {
                publicPileFragment.chargeStatus = Boolean.FALSE;
                AppHelper.setChargeStatus("1");
                publicPileFragment.scanView.setBackground(publicPileFragment.getResources().getDrawable(R.drawable.charging_selector));
            } else {
                publicPileFragment.clearChargeStatus();
            }
        }
        // scanRequested is a one-shot flag, cleared before acting so a later check result does not
        // navigate again.
        if (publicPileFragment.scanRequested) {
            publicPileFragment.scanRequested = false;
            Boolean chargeStatus = publicPileFragment.chargeStatus;
            // With neither state set, the camera permission is requested through
            // ScanPermissionCallback with ScanPermissionRequest as the rationale. The other two
            // cases push a page onto the parent fragment, which must be a SupportFragment.
            if (chargeStatus == null) {
                PermissionUtils permission = PermissionUtils.permission(PermissionConstants.CAMERA);
                permission.callback(new ScanPermissionCallback(publicPileFragment));
                permission.rationale(new ScanPermissionRequest(publicPileFragment));
                permission.request();
                return;
            } else if (chargeStatus) {
                ((SupportFragment) publicPileFragment.getParentFragment()).start(PayFragment.newInstance(publicPileFragment.lastOrder.getOrderNo()));
                return;
            } else {
                ((SupportFragment) publicPileFragment.getParentFragment()).start(new PublicPileChargingFragment());
                return;
            }
        }
    }
}
