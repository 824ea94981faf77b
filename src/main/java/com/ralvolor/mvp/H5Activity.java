/*
 * Displays one web page in a WebView using the BaseActivity page template. initPage reads the
 * extras and sets up the WebView, initListener wires the back, refresh and retry views, and
 * doBusiness loads url. The H5 client and listener classes are given this activity and work
 * through its public webView and reload. Back navigation steps through the WebView history before
 * leaving the activity.
 */
package com.ralvolor.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseActivity;

import app.splash.H5RefreshClickListener;
import app.splash.H5RetryClickListener;
import app.splash.H5WebViewClient;

/**
 * Shows a web page: extras url, title, adNo (the banner it was opened from) and showBack.
 */
public class H5Activity extends BaseActivity {
    public WebView webView;
    public String url;
    public String adNo;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_h5, container, false);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        adNo = getIntent().getStringExtra("adNo");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // showBack defaults to true, so the back arrow shows unless the caller passes false. GONE
        // also removes the space the arrow would take.
        findViewById(R.id.iv_back).setVisibility(getIntent().getBooleanExtra("showBack", true) ? View.VISIBLE : View.GONE);
        webView = findViewById(R.id.web_view);
        // JavaScript is turned on before any page loads, because the template runs doBusiness
        // after initPage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new H5WebViewClient(this));
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_refresh).setOnClickListener(new H5RefreshClickListener(this));
        findViewById(R.id.tv_retry).setOnClickListener(new H5RetryClickListener(this));
    }

    @Override
    public void doBusiness() {
        // url was set in initPage, which the template runs before this method.
        webView.loadUrl(url);
    }

    public void reload() {
        // Reloads the page currently shown, which can differ from url after in-page navigation.
        webView.reload();
    }

    @Override
    public void onWidgetClick(View view) {
        // The back arrow goes through onBackPressed, so it follows the same history-first rule as
        // the system back key.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press steps back one page in the WebView; only when there is no history left
        // does the activity handle it.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
