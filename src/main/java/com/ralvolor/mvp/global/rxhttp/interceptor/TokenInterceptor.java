/*
 * Adds the stored login token as an Authorization header to each outgoing request. The token is
 * read from SPUtils on every call, so one saved from an earlier response applies at once. With no
 * stored token, the request goes out unchanged.
 */
package com.ralvolor.mvp.global.rxhttp.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import kotlin.collections.MapsKt;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    private static volatile long SESSION_KEY_REFRESH_TIME;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        String session = SPUtils.getInstance().getString("key_token");
        if (TextUtils.isEmpty(session)) {
            return  chain.proceed(request);
        }

        // copy url, method, body, tags and headers of the original request
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // add, not set, so any Authorization header already on the request stays alongside this
        // one.
        headersBuilder.add("Authorization", session);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers newHeaders = headersBuilder.build();
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        // The rebuilt request keeps the original url, method, body and tags; only the headers
        // differ.
        return  chain.proceed(new Request(url, method, newHeaders, body, immutableTags));
    }
}
