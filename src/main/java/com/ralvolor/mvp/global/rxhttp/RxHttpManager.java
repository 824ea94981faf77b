/*
 * Builds the single OkHttpClient used by RxHttp and installs it, with a Gson converter, into
 * RxHttpPlugins, so init must run once before any request. Interceptors run in the order added.
 * TokenInterceptor attaches the stored token, and BaseUrlInterceptor may move the request to
 * another host. The anonymous interceptor saves any Authorization header that comes back, so the
 * next request carries it.
 */
package com.ralvolor.mvp.global.rxhttp;

import android.app.Application;
import android.text.TextUtils;

import com.ralvolor.mvp.global.rxhttp.interceptor.BaseUrlInterceptor;
import com.ralvolor.mvp.global.rxhttp.interceptor.TokenInterceptor;

import com.blankj.utilcode.util.SPUtils;
import d.g.a.a.q.f_2;
import app.network.PlatformHostnameVerifier;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.converter.GsonConverter;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.ssl.HttpsUtils.SSLParams;
import rxhttp.wrapper.utils.LogUtil;

public class RxHttpManager {

    public static void init(Application mApplication) {
        // Cookies are kept under the app's external cache directory.
        File file = new File(mApplication.getExternalCacheDir(), "RxHttpCookie");
        SSLParams SSlConfig = f_2.d0();
        //OkHttpClient
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.cookieJar(new CookieStore(file));
        clientBuilder.addInterceptor(new TokenInterceptor());
        clientBuilder.addInterceptor(new BaseUrlInterceptor());
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The header is read after the rest of the chain has run; a missing or empty
                // header leaves the stored token as it was.
                Response originalResponse = chain.proceed(chain.request());
                String token = originalResponse.header("Authorization");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.getInstance().put("key_token", token);
                }
                return originalResponse;
            }
        });

        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        clientBuilder.sslSocketFactory(SSlConfig.sSLSocketFactory, SSlConfig.trustManager);
        clientBuilder.hostnameVerifier(PlatformHostnameVerifier.INSTANCE);

        OkHttpClient okClient = clientBuilder.build();


        RxHttpPlugins okRx = RxHttpPlugins.plugins;
        //设置OkHttpClient
        okRx.okClient = okClient;
        // Turns off RxHttp's request logging and segmented printing.
        LogUtil.isDebug = false;
        LogUtil.isSegmentPrint = false;
        okRx.converter = GsonConverter.create();

    }
}
