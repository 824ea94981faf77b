package com.ralvolor.mvp.global.rxhttp.interceptor;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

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

public class RedirectInterceptor implements z {
    @Override
    public i0 intercept(z.a chain) {
        e0 request= chain.S();
        i0 response = chain.a(request);
        if (response.d_4 == 308) {
            String location = response.f.a("Location");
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
            // websocket schemes are mapped to their http counterparts
            if (StringsKt.startsWith(location, "ws:", true)) {
                location = "http:" + location.substring(3);
            } else if (StringsKt.startsWith(location, "wss:", true)) {
                location = "https:" + location.substring(4);
            }
            y.a urlBuilder = new y.a();
            urlBuilder.f(request.b, location);
            y newUrl = urlBuilder.b();
            x newHeaders = headersBuilder.c();
            byte[] emptyBytes = c.a_4;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            e0 newRequest = new e0(newUrl, method, newHeaders, body, immutableTags);
            response.close();
            return chain.a(newRequest);
        }
        return response;
    }
}
