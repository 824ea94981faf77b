/*
 * Fills ChargeDetailFragment's statistics from a ChargeInfoBean: total energy, service days, and
 * this month's charge count and energy.
 */
package app.ui.mine;

import com.ralvolor.mvp.model.ChargeInfoBean;

import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChargeDetailInfoConsumer implements Consumer {
    public final ChargeDetailFragment fragment;

    public ChargeDetailInfoConsumer(ChargeDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * obj must be a ChargeInfoBean. The bean's values are copied into the fragment fields first,
     * then written to the three text views, and loading is hidden last.
     */
    @Override
    public final void accept(Object obj) {
        ChargeDetailFragment chargeDetailFragment = this.fragment;
        ChargeInfoBean chargeInfoBean = (ChargeInfoBean) obj;
        // Only the fragment is checked; a null bean throws at the first getter below.
        Objects.requireNonNull(chargeDetailFragment);
        // Values are kept on the fragment as well as shown, so the fragment holds them after this
        // bean is gone.
        chargeDetailFragment.totalChargeElec = chargeInfoBean.getTotalCharegeElec();
        chargeDetailFragment.serviceDays = chargeInfoBean.getServiceDay();
        chargeDetailFragment.monthChargeCount = chargeInfoBean.getMonthChargeCount();
        chargeDetailFragment.monthChargeElec = chargeInfoBean.getMonthChargeElec();
        // The (int) cast drops any fraction, so a count of 3.7 shows as 3; monthChargeElec is appended
        // unchanged.
        chargeDetailFragment.binding.monthChargeText.setText(new StringBuilder().append("当月充电")
                .append((int) chargeDetailFragment.monthChargeCount).append("次, 共")
                .append(chargeDetailFragment.monthChargeElec).append("度").toString());
        // The total is shown by String.valueOf with no unit or rounding.
        chargeDetailFragment.binding.totalElecText.setText(String.valueOf(chargeDetailFragment.totalChargeElec));
        // Service days are truncated too: 30.9 shows as 30.
        chargeDetailFragment.binding.serviceDayText.setText("桩到家陪你度过 " + ((int) chargeDetailFragment.serviceDays) + " 天");
        // Loading is hidden last, so a throw in any step above leaves it showing.
        chargeDetailFragment.dismissLoading();
    }
}
