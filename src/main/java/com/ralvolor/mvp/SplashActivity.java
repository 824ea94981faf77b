/*
 * Drives the launch screen: an animation plays on scleImage, and when it ends the user either goes
 * straight on or must first answer a privacy dialog. Going on runs startAfterAgreement, which
 * starts the deferred SDKs through App.initUM. It then shows the guide pager on first use, or
 * loads splash banners otherwise. Banner results go to BannerConsumer and errors to
 * SplashErrorConsumer. Taps on the picture and the skip text, and onResume, read adState to choose
 * between opening the ad in H5Activity and calling navigateToMain, which ends the splash.
 */
package com.ralvolor.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.App;
import com.ralvolor.mvp.global.base.BaseActivity;
import com.ralvolor.mvp.model.BannerBean;

import app.splash.BannerConsumer;
import app.splash.GuideItemClickListener;
import app.splash.PrivacyAgreeClickListener;
import app.splash.PrivacyExitClickListener;
import app.splash.SplashErrorConsumer;
import app.station.adapter.GuideAdapter;
import app.module.core.databinding.ActivitySplashBinding;
import app.ui.dialog.BottomDialog;

import com.blankj.utilcode.util.SPUtils;
import d.d.a.b.o_2;
import d.g.a.a.q.f_2;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttp;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    // 广告状态
    public static final int DEFAULT_STATE = 0, HAS_SHOWAD = 1, FINISH = 3;
    /**
     * Created with the activity on the main thread, so anything posted to it runs there;
     * navigateToMain and the picture tap both remove skipRunnable from it.
     */
    public Handler handler = new Handler();
    public ImageView picView;
    public TextView skipView;
    public ActivitySplashBinding binding;
    /**
     * adUrl and adNo are only read when the picture is tapped in HAS_SHOWAD state, where they
     * become the url and adNo extras for H5Activity.
     */
    public String adUrl;
    public String adNo;
    /**
     * Removing this from handler, as navigateToMain and the picture tap do, stops a pending run
     * from starting MainActivity again after the splash has moved on.
     */
    public Runnable skipRunnable = new Runnable() {
        @Override
        public void run() {
            navigateToMain();
        }
    };
    /**
     * DEFAULT_STATE makes picture taps do nothing, HAS_SHOWAD makes the next tap open the ad, and
     * FINISH means the ad was opened, so the next onResume or tap leaves for MainActivity.
     */
    public int adState = DEFAULT_STATE;

    /**
     * Called for returning users from startAfterAgreement. It swaps the guide pager out for the
     * animated splash layout, then builds the banner list request from the stored key_phone value
     * and the fixed values 02 and ON, delivering the list to BannerConsumer and any error to
     * SplashErrorConsumer.
     */
    public final void loadBanner() {
        binding.viewPage.setVisibility(View.GONE);
        binding.animateLayout.setVisibility(View.VISIBLE);
        String phone = SPUtils.getInstance().getString("key_phone");
        RxHttpJsonParam request = RxHttp.postJson("api/v1/app/banner/findBannerList").i("userPhone", phone).i("bannerType", "02");
        request.i("bannerStatus", "ON");
        request.asResponseList(BannerBean.class)
                .to(f_2.l1(this))
                .subscribe(new BannerConsumer(this), new SplashErrorConsumer(this));

    }


    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent. missingId is updated just before each lookup, so the
        // exception below names the first view the layout lacks; for example, a layout with no
        // progress_bar fails with that id's resource name.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // 记录当前查找的控件 id，缺失时用于报错
        int missingId = R.id.animate_layout;
        ConstraintLayout animateLayout = root.findViewById(R.id.animate_layout);
        if (animateLayout != null) {
            missingId = R.id.iv_pic;
            ImageView ivPic = root.findViewById(R.id.iv_pic);
            if (ivPic != null) {
                missingId = R.id.progress_bar;
                ImageView progressBar = root.findViewById(R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.scle_image;
                    ImageView scleImage = root.findViewById(R.id.scle_image);
                    if (scleImage != null) {
                        missingId = R.id.tv_skip;
                        TextView tvSkip = root.findViewById(R.id.tv_skip);
                        if (tvSkip != null) {
                            missingId = R.id.viewPage;
                            ViewPager2 viewPage = root.findViewById(R.id.viewPage);
                            if (viewPage != null) {
                                // The layout root must be a RelativeLayout or the cast fails;
                                // binding is set here, before BaseActivity.onCreate calls
                                // initPage, which depends on it.
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                binding = new ActivitySplashBinding(rootLayout, animateLayout, ivPic, progressBar, scleImage, tvSkip, viewPage);
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void initListener() {
        // initPage has already assigned both views, and getContentView guaranteed the layout
        // contains them.
        picView.setOnClickListener(this);
        skipView.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View v) {

    }

    /**
     * Overrides BaseActivity.onClick without calling it, so taps here skip the fast-click check
     * and never reach onWidgetClick.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pic) {
            // Until an ad is shown the picture ignores taps; otherwise the pending skip is
            // cancelled first so it can't fire while the ad page opens.
            if (adState == DEFAULT_STATE) return;
            handler.removeCallbacks(skipRunnable);
            // Example: in HAS_SHOWAD a tap opens adUrl in H5Activity and sets FINISH, so coming
            // back triggers navigateToMain from onResume; a tap while in FINISH goes straight to
            // MainActivity.
            if (adState == HAS_SHOWAD) {
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", adUrl);
                intent.putExtra("title", "");
                intent.putExtra("adNo", adNo);
                intent.putExtra("showBack", true);
                startActivity(intent);
                adState = FINISH;
            } else {
                navigateToMain();
            }
        } else if (id == R.id.tv_skip) {
            navigateToMain();
        }
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        picView = findViewById(R.id.iv_pic);
        skipView = findViewById(R.id.tv_skip);
        // The privacy check runs only from onAnimationEnd, so nothing past the splash animation
        // happens until it completes.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.cycel_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.progressBar.setVisibility(View.GONE);
                // Users with privace_scanned set go straight to startAfterAgreement; everyone else
                // gets the privacy dialog, whose agree and exit buttons receive this activity and
                // the dialog.
                if (SPUtils.getInstance().getBoolean("privace_scanned", false)) {
                    startAfterAgreement(SplashActivity.this);
                } else {
                    BottomDialog bottomDialog = new BottomDialog(SplashActivity.this, R.layout.dialog_privacy);
                    bottomDialog.show();
                    TextView contentView = bottomDialog.findViewById(R.id.tv_content);
                    TextView sureView = bottomDialog.findViewById(R.id.tv_sure);
                    TextView cancelView = bottomDialog.findViewById(R.id.tv_cancel);
                    // The notice text is passed to o_2 in order, with the theme color and
                    // privacyPolicyListener or userAgreementListener passed right after each
                    // bracketed title.
                    o_2 builder = o_2.j(contentView);
                    builder.a("请你务必审慎阅读、充分理解服务协议和隐私政策各条款，包括但不限于服务使用须知、用户行为规范以及为了向你提供服务而收集、使用、存储你个人信息的情况等。");
                    builder.b();
                    builder.a("你可阅读");
                    builder.a("《隐私政策》");
                    builder.e(getResources().getColor(R.color.circle_theme), false, privacyPolicyListener);
                    builder.a("与");
                    builder.a("《用户协议》");
                    builder.e(getResources().getColor(R.color.circle_theme), false, userAgreementListener);
                    builder.a("了解详细信息。如你同意,请点击“同意“开始接受我们的服务。");
                    builder.d();
                    sureView.setOnClickListener(new PrivacyAgreeClickListener(SplashActivity.this, bottomDialog));
                    cancelView.setOnClickListener(new PrivacyExitClickListener(SplashActivity.this, bottomDialog));
                    bottomDialog.setCancelable(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.scleImage.startAnimation(animation);
    }

    /**
     * Opens the privacy policy in H5Activity with url and title extras; userAgreementListener
     * below does the same for the user agreement, and neither sets the showBack or adNo extras
     * used by the ad tap.
     */
    public View.OnClickListener privacyPolicyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SplashActivity.this, H5Activity.class);
            intent.putExtra("url", "http://h5.example:6777/h5_policy");
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        }
    };

    public View.OnClickListener userAgreementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SplashActivity.this, H5Activity.class);
            intent.putExtra("url", "http://h5.example:6777/h5_registerService");
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        }
    };

    @Override
    public void doBusiness() {

    }

    /**
     * The skip tap, the picture tap in FINISH, onResume after an ad and skipRunnable all end here;
     * cancelling skipRunnable first keeps MainActivity from starting twice, and finish removes the
     * splash from the back stack.
     */
    public final void navigateToMain() {
        handler.removeCallbacks(skipRunnable);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adState == FINISH) {
            //来自广告的跳转
            navigateToMain();
        }
    }

    /**
     * Static and called with the activity, here from onAnimationEnd. It records USER_AGREET so
     * App.initData starts the SDKs itself on later launches. It reads first_use with default true
     * to either show the GuideAdapter pager, hiding the splash layout and skip text, or call
     * loadBanner; first_use is not written here.
     */
    public static void startAfterAgreement(SplashActivity activity) {
        App.getInstance().initUM();
        SPUtils.getInstance().put("USER_AGREET", true);
        boolean first = SPUtils.getInstance().getBoolean("first_use", true);
        if (first) {
            activity.binding.viewPage.setVisibility(View.VISIBLE);
            activity.binding.animateLayout.setVisibility(View.GONE);
            activity.binding.tvSkip.setVisibility(View.GONE);
            BaseQuickAdapter adapter = new GuideAdapter();
            adapter.setOnItemChildClickListener(new GuideItemClickListener(activity));
            activity.binding.viewPage.setAdapter(adapter);
        } else {
            activity.loadBanner();
        }
    }
}
