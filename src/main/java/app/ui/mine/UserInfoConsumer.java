/*
 * RxJava success callback that fills MineFragment's profile views from a UserChargeInfoBean after
 * dismissing the loading indicator. A null bean leaves every view unchanged. The customer name is
 * also saved through SPUtils, and the bean is kept on the fragment last, after all views are set.
 */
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
            // The true argument makes SPUtils commit the write synchronously instead of applying
            // it in the background.
            SPUtils.getInstance().put("user_name", info.getCustName(), true);

            fragment.viewBinding.textFour.setText(info.getCustName());
            fragment.viewBinding.textFive.setText(info.getMobile());
            fragment.viewBinding.textThree.setText(info.getCustAddr());

            // The avatar loads only when a head-image path is present. The path is appended to the
            // server base URL, and Glide loads the result into imagePerson.
            if(!info.getHeadImg().isEmpty()) {
                String url = "http://app-server.example:6777/" + info.getHeadImg();
                com.bumptech.glide.Glide.with(fragment).load(url)
                        .into(fragment.viewBinding.imagePerson);
            }

            fragment.viewBinding.textTwo.setText(info.getCardElectricBalance() + "度");

            // The wallet row is hidden when the balance is zero or negative. For example, 0.0
            // hides it, while 3.5 shows it with the balance text.
            if(info.getWalletBalanceDouble() <= 0) {
                fragment.viewBinding.relativeOne.setVisibility(View.GONE);
            } else {
                fragment.viewBinding.relativeOne.setVisibility(View.VISIBLE);
                fragment.viewBinding.titleView.setText(info.getWalletBalance());
            }

            fragment.userChargeInfo = info;

        }
    }

    public UserInfoConsumer(MineFragment value2) {
        this.fragment = value2;
    }

    public final MineFragment fragment;
}
