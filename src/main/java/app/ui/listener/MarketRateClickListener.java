package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvolor.mvp.global.base.BaseFragment;

public final class MarketRateClickListener implements View.OnClickListener {

    public final BaseFragment fragment;

    public MarketRateClickListener(BaseFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses the fragment's activity, so the fragment must be attached when clicked.
        intent.setData(Uri.parse("market://details?id=" + fragment.getActivity().getPackageName()));
        //判断有没有安装应用商店
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName()));
            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) == null)
                return;
        }
        fragment.startActivity(intent);
    }
}
