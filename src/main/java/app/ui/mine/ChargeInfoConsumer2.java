package app.ui.mine;

import com.ralvolor.mvp.model.ChargeInfoBean;

import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChargeInfoConsumer2 implements Consumer {
    public final ChargeDetailFragment fragment;

    public ChargeInfoConsumer2(ChargeDetailFragment fragment) {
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
        Objects.requireNonNull(chargeDetailFragment);
        chargeDetailFragment.sharpDegree = chargeInfoBean.getTotalCharegeElec();
        chargeDetailFragment.peakDegree = chargeInfoBean.getServiceDay();
        chargeDetailFragment.totalDegree = chargeInfoBean.getMonthChargeCount();
        chargeDetailFragment.totalMoney = chargeInfoBean.getMonthChargeElec();
        // The (int) cast drops any fraction, so a count of 3.7 shows as 3; totalMoney is appended
        // unchanged.
        chargeDetailFragment.binding.monthChargeText.setText(new StringBuilder().append("当月充电")
                .append((int) chargeDetailFragment.totalDegree).append("次, 共")
                .append(chargeDetailFragment.totalMoney).append("度").toString());
        chargeDetailFragment.binding.totalElecText.setText(String.valueOf(chargeDetailFragment.sharpDegree));
        chargeDetailFragment.binding.serviceDayText.setText("桩到家陪你度过 " + ((int) chargeDetailFragment.peakDegree) + " 天");
        chargeDetailFragment.dismissLoading();
    }
}
