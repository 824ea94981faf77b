/*
 * Reacts to the banner list from an RxJava stream on the splash screen. A null or empty list goes
 * straight to navigateToMain. Otherwise the ad container is shown, skipRunnable is scheduled, the
 * first banner's image is loaded, and adState, adUrl and adNo record whether the ad carries a
 * link.
 */
package app.splash;

import android.view.View;

import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.SplashActivity;
import com.ralvolor.mvp.model.BannerBean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class BannerConsumer implements Consumer {
    public final SplashActivity activity;

    public BannerConsumer(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        final List doubleTokenBean = (List) o;
        // 加载banner图片信息接口
        if (doubleTokenBean == null || doubleTokenBean.size() <= 0) {
            this.activity.navigateToMain();
        } else {
            this.activity.binding.adContainer.setVisibility(View.VISIBLE);
            final BannerBean bannerBean = (BannerBean) doubleTokenBean.get(0);
            // The 2000 ms skip timer is posted before the null check, so it runs even when the
            // first banner is null.
            this.activity.handler.postDelayed(this.activity.skipRunnable, 2000L);
            if (bannerBean != null) {
                final String imgUrl = bannerBean.getImagePath();
                // 加载广告页图片
                if (!StringUtils.isSpace(imgUrl)) {
                    // The image is loaded as a Bitmap into picView, with ic_launcher_page passed
                    // as both error and placeholder.
                    com.blankj.utilcode.util.LogUtils.d(this.activity.TAG, "图片地址: " + imgUrl);
                    Glide.with(this.activity).asBitmap().load(imgUrl)
                            .error(R.drawable.ic_launcher_page).placeholder(R.drawable.ic_launcher_page)
                            .into(this.activity.picView);
                }
                // isSpace is true for a null or whitespace-only link, which sets adState 2. A real
                // link sets adState 1 and fills adUrl and adNo. A null banner leaves all three as
                // they were.
                if (StringUtils.isSpace(bannerBean.getBannerUrl())) {
                    this.activity.adState = 2;
                } else {
                    this.activity.adUrl = bannerBean.getBannerUrl();
                    this.activity.adNo = bannerBean.getBannerNo();
                    this.activity.adState = 1;
                }
            }
        }
    }
}
