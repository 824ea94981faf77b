package app.splash;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.zdj.R;
import com.ralvolor.mvp.H5Activity;

/**
 * Ties the activity's loading indicator to page loads: shown on start, hidden on finish. A page
 * that fails to load shows the retry button until the next load starts.
 */
public class H5WebViewClient extends WebViewClient {

    public final H5Activity activity;

    public H5WebViewClient(final H5Activity activity) {
        this.activity = activity;
    }
    /**
     * Returning false lets the WebView load every URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return false;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        this.activity.dismissLoading();
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.activity.showLoading();
        this.activity.findViewById(R.id.tv_retry).setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.activity.findViewById(R.id.tv_retry).setVisibility(View.VISIBLE);
    }

}
