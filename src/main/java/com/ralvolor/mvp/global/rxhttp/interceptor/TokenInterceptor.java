package com.ralvolor.mvp.global.rxhttp.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import kotlin.collections.MapsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import m.e0;
import m.h0;
import m.i0;
import m.n0.c;
import m.x;
import m.y;
import m.z;

public class TokenInterceptor implements z {
    private static volatile long SESSION_KEY_REFRESH_TIME;

    @Override
    public i0 intercept(z.a chain) {

        e0 request = chain.S();

        String session = SPUtils.getInstance().getString("key_token");
        if (TextUtils.isEmpty(session)) {
            return  chain.a(request);
        }

        // copy url, method, body, tags and headers of the original request
        new LinkedHashMap<>();
        y url = request.b;
        String method = request.c_3;
        h0 body = request.e;
        Map tags;
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f);
        }
        x.a headersBuilder = request.d_4.c();
        headersBuilder.a("Authorization", session);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        x newHeaders = headersBuilder.c();
        byte[] emptyBytes = c.a_4;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        return  chain.a(new e0(url, method, newHeaders, body, immutableTags));
    }
}
