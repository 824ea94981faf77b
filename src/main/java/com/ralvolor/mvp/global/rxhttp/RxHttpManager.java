package com.ralvolor.mvp.global.rxhttp;

import android.app.Application;
import android.text.TextUtils;

import com.ralvolor.mvp.global.rxhttp.interceptor.BaseUrlInterceptor;
import com.ralvolor.mvp.global.rxhttp.interceptor.TokenInterceptor;

import com.blankj.utilcode.util.SPUtils;
import d.g.a.a.q.f_2;
import app.network.PlatformHostnameVerifier;

import java.io.File;
import java.util.concurrent.TimeUnit;

import m.c0;
import m.i0;
import m.z;

import p.o.m.c;
import p.o.n.g_2;

public class RxHttpManager {

    public static void init(Application mApplication) {
        File file = new File(mApplication.getExternalCacheDir(), "RxHttpCookie");
        c SSlConfig = f_2.d0();
        //OkHttpClient
        c0.a clientBuilder = new c0.a();
        clientBuilder.j_3 = new p.o.f.a(file);
        clientBuilder.a(new TokenInterceptor());
        clientBuilder.a(new BaseUrlInterceptor());
        clientBuilder.a(new z() {
            @Override
            public i0 intercept(z.a chain) {
                i0 originalResponse = chain.a(chain.S());
                String token = i0.a(originalResponse, "Authorization", null, 2);
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.getInstance().put("key_token", token);
                }
                return originalResponse;
            }
        });

        clientBuilder.b(30, TimeUnit.SECONDS);
        clientBuilder.d(30, TimeUnit.SECONDS);
        clientBuilder.f(30, TimeUnit.SECONDS);
        clientBuilder.e(SSlConfig.a, SSlConfig.b);
        clientBuilder.c(PlatformHostnameVerifier.INSTANCE);

        c0 okClient = new c0(clientBuilder);


        p.n_2 okRx = p.n_2.f;
        //设置OkHttpClient
        okRx.a_4 = okClient;
        g_2.a_4 = false;
        g_2.b = false;
        okRx.b = d.l.a.p.b.a.a;

    }
}
