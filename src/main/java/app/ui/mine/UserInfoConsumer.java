package app.ui.mine;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralvolor.mvp.model.UserChargeInfoBean;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserInfoConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {

        UserChargeInfoBean info = (UserChargeInfoBean) obj;
        fragment.dismissLoading();

        if(null != info) {
            SPUtils.getInstance().put("user_name", info.getCustName(), true);

            fragment.binding.tvName.setText(info.getCustName());
            fragment.binding.tvPhone.setText(info.getMobile());
            fragment.binding.tvAddress.setText(info.getCustAddr());

            if(!info.getHeadImg().isEmpty()) {
                String url = "http://app-server.example:6777/" + info.getHeadImg();
                com.bumptech.glide.Glide.with(fragment).load(url)
                        .into(fragment.binding.ivHead);
            }

            fragment.binding.tvElectricBalance.setText(info.getCardElectricBalance() + "度");

            if(info.getWalletBalanceDouble() <= 0) {
                fragment.binding.rlWallet.setVisibility(View.GONE);
            } else {
                fragment.binding.rlWallet.setVisibility(View.VISIBLE);
                fragment.binding.tvWalletBalance.setText(info.getWalletBalance());
            }

            fragment.userInfo = info;

        }
    }

    public UserInfoConsumer(MineFragment value2) {
        this.fragment = value2;
    }

    public final MineFragment fragment;
}
