/*
 * Opens the help page by sending the user's identity to url as a POST, not a plain load. The
 * refresh view is hidden, there is no retry or history handling, and the back arrow goes to
 * HelpH5CloseClickListener. Setup and loading follow the BaseActivity order, so the WebView is
 * ready before doBusiness posts.
 */
package com.ralvolor.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseActivity;

import java.nio.charset.StandardCharsets;

import app.splash.HelpH5CloseClickListener;

/**
 * The help and feedback page: extras url, title, and the user's phone and name, which the page is
 * given as the user's identity.
 */
public class HelpH5Activity extends BaseActivity {
    public WebView webView;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_h5, container, false);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_refresh).setVisibility(View.GONE);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new HelpH5CloseClickListener(this));
    }

    @Override
    public void doBusiness() {
        // Builds a form-style body: for phone p and name n it is openid=p&nickname=n. A missing
        // extra appears as the text null.
        String user = "openid=" + getIntent().getStringExtra("phone") + "&nickname=" + getIntent().getStringExtra("name");
        // postUrl sends these UTF-8 bytes as the body of a POST to the url extra.
        webView.postUrl(getIntent().getStringExtra("url"), user.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void onWidgetClick(View view) {
    }
}
