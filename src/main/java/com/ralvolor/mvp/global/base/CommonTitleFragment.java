/*
 * Gives fragments a layout with a toolbar and a content container, plus an error page that can
 * replace whatever the container holds. getContentView inflates fragment_common_title and keeps
 * its binding, initPage makes the toolbar back arrow pop this fragment, and destoryBinding clears
 * both bindings when the view is destroyed. showPageError picks an image, a text and the retry
 * visibility from the throwable, and the retry button calls the subclass's reloadPage.
 * showPageError uses mCommonTitleBinding, so it must run only while the view exists.
 */
package com.ralvolor.mvp.global.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.zdj.R;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import app.view.binding.ErrorPageBinding;
import app.view.binding.CommonTitleBinding;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public abstract class CommonTitleFragment extends BaseFragment {

    public CommonTitleBinding mCommonTitleBinding;

    /**
     * Created lazily by showPageError and reused until destoryBinding clears it.
     */
    private ErrorPageBinding mErrorPageBinding;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_common_title, container, false);
        mCommonTitleBinding = CommonTitleBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        mCommonTitleBinding.toolBar.setNavigationIcon(R.drawable.arrow_left_white);
        mCommonTitleBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true reports the back press as handled once this fragment has been popped.
        return true;
    }

    @Override
    public void destoryBinding() {
        mCommonTitleBinding = null;
        // The error page sits in the old view's container, so the next view inflates its own.
        mErrorPageBinding = null;
    }

    public void showPageError(Throwable throwable) {
        // The error page is inflated once per view and reused. The retry listener is attached
        // only on that first inflation.
        if (mErrorPageBinding == null) {
            View rootView = getLayoutInflater().inflate(R.layout.error_page, null, false);
            mErrorPageBinding = ErrorPageBinding.bind(rootView);
            mErrorPageBinding.retry.setOnClickListener(v -> reloadPage());
        }
        int resId = R.drawable.ic_error_default;
        // The defaults are the generic image and the throwable's own message. Later checks
        // override them, so the JSON parse check, which runs last, decides the final text and
        // retry visibility.
        String message = throwable.getMessage();
        //提示用户响应的错误类型.根据异常类型显示错误图片与错误文字
        if (throwable instanceof ConnectException) {
            resId = R.drawable.ic_net_error;
            message = getString(R.string.network_error);
        }
        if (throwable instanceof UnknownHostException) {
            resId = R.drawable.ic_net_error;
            message = getString(R.string.network_error);
        }
        // SocketException and SocketTimeoutException change only the image and keep the
        // throwable's message. ConnectException, a SocketException subclass, has already set both
        // above.
        if (throwable instanceof SocketException) {
            resId = R.drawable.ic_net_error;
        }
        if (throwable instanceof SocketTimeoutException) {
            resId = R.drawable.ic_net_error;
        }
        int visibilityState = View.VISIBLE;
        // Any HttpStatusCodeException hides retry, whatever its code. Only 403, 404 and 500 get their own
        // text.
        if (throwable instanceof HttpStatusCodeException) {
            HttpStatusCodeException error = (HttpStatusCodeException) throwable;
            switch (error.getStatusCode()) {
                case 403:
                    visibilityState = View.INVISIBLE;
                    message = getString(R.string.lose_login_permission);
                    break;
                case 404:
                    visibilityState = View.INVISIBLE;
                    message = getString(R.string.page_not_found);
                    break;
                case 500:
                    visibilityState = View.INVISIBLE;
                    message = getString(R.string.service_error);
                    break;
                // Example: a 502 keeps the default image and the throwable's own message, with
                // retry hidden.
                default:
                    visibilityState = View.INVISIBLE;
                    break;
            }
        }
        if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof MalformedJsonException) {
            visibilityState = View.INVISIBLE;
            message = getString(R.string.data_parse_exception);
        }
        mErrorPageBinding.errorImg.setBackgroundResource(resId);
        mErrorPageBinding.errorText.setText(message);
        mErrorPageBinding.retry.setVisibility(visibilityState);
        // Whatever the subclass put in the container is removed first, and the error page is then
        // centred using a RelativeLayout rule.
        mCommonTitleBinding.contentContainer.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCommonTitleBinding.contentContainer.addView(mErrorPageBinding.rootView, params);
    }

    /**
     * Called when the error page's retry button is tapped.
     */
    public abstract void reloadPage();

}
