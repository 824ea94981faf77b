package com.ralvolor.mvp.global.rxhttp.interceptor;

import com.blankj.utilcode.util.StringUtils;

import kotlin.collections.MapsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import m.e0;
import m.h0;
import m.i0;
import m.n0.c;
import m.x;
import m.y;
import m.z;

public class BaseUrlInterceptor implements z {
    @Override
    public i0 intercept(z.a chain) {
        e0 request = chain.S();
        y url = request.b;
        // copy method, body, tags and headers of the original request
        new LinkedHashMap<>();
        String method = request.c_3;
        h0 body = request.e;
        Map tags;
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f);
        }
        x.a headersBuilder = request.d_4.c();
        List<String> url_name = request.d_4.e("url_name");
        if (url_name.size() > 0) {
            headersBuilder.d("url_name");
            y newUrl;
            if ("zhufu".equals(url_name.get(0))) {
                newUrl = null;
                String zhufuUrl = StringUtils.isSpace(null) ? "https://portal.charging.example/" : null;
                try {
                    y.a parser = new y.a();
                    parser.f(null, zhufuUrl);
                    newUrl = parser.b();
                } catch (IllegalArgumentException e) {
                    // an invalid address leaves newUrl null
                }
            } else {
                newUrl = url;
            }
            y.a modifiedUrl = url.f();
            modifiedUrl.h(newUrl.b_3);
            modifiedUrl.e(newUrl.e);
            modifiedUrl.g(newUrl.f);
            y finalUrl = modifiedUrl.b();
            x newHeaders = headersBuilder.c();
            byte[] emptyBytes = c.a_4;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return chain.a(new e0(finalUrl, method, newHeaders, body, immutableTags));
        }else {
            return chain.a(request);
        }
    }
}
