package app.splash;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvolor.mvp.H5Activity;

/**
 * Ties the activity's loading indicator to page loads: shown on start, hidden on finish.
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
    }

}
