/*
 * Handles child clicks in the first-use guide list. A click on the go view loads the banner and
 * then stores first_use as false through SPUtils.
 */
package app.splash;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.zdj.R;
import com.ralvolor.mvp.SplashActivity;

import com.blankj.utilcode.util.SPUtils;

public class GuideItemClickListener implements OnItemChildClickListener {
    public final SplashActivity activity;

    public GuideItemClickListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // Clicks on any other child id do nothing.
        if (view.getId() == R.id.go) {
            this.activity.loadBanner();
            SPUtils.getInstance().put("first_use", false);
        }
    }
}
