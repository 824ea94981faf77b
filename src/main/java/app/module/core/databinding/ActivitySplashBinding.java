/*
 * Keeps the splash screen's views for the caller. All but adContainer come in through the
 * constructor; adContainer is found by id inside rootView, so it is null when the layout has no
 * ad_container view.
 */
package app.module.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.zdj.R;

/**
 * Views of activity_splash.
 */
public final class ActivitySplashBinding {
    public final RelativeLayout rootView;
    /** Holds the ad picture and 跳过; gone until an ad arrives. */
    public final FrameLayout adContainer;
    public final ConstraintLayout animateLayout;
    public final ImageView ivPic;
    public final ImageView progressBar;
    public final ImageView scleImage;
    public final TextView tvSkip;
    public final ViewPager2 viewPage;

    public ActivitySplashBinding(RelativeLayout rootView, ConstraintLayout animateLayout, ImageView ivPic,
                                 ImageView progressBar, ImageView scleImage, TextView tvSkip, ViewPager2 viewPage) {
        this.rootView = rootView;
        // rootView must be non-null here, since it is searched directly.
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.animateLayout = animateLayout;
        this.ivPic = ivPic;
        this.progressBar = progressBar;
        this.scleImage = scleImage;
        this.tvSkip = tvSkip;
        this.viewPage = viewPage;
    }
}
