/*
 * Follows a 308 redirect by resending the same method, body, headers and tags to the Location
 * address; every other response is returned as it is. Only one hop is followed: the retry goes to
 * the later interceptors, so a second 308 reaches the caller.
 */
package com.ralvolor.mvp.global.rxhttp.interceptor;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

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

public class RedirectInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request= chain.request();
        Response response = chain.proceed(request);
        if (response.code() == 308) {
            String location = response.headers().get("Location");
            // copy method, body, tags and headers of the original request
            new LinkedHashMap<>();
            String method = request.method();
            RequestBody body = request.body();
            Map tags;
            if (request.getTags$okhttp().isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.getTags$okhttp());
            }
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // websocket schemes are mapped to their http counterparts
            if (StringsKt.startsWith(location, "ws:", true)) {
                location = "http:" + location.substring(3);
            } else if (StringsKt.startsWith(location, "wss:", true)) {
                location = "https:" + location.substring(4);
            }
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse$okhttp(request.url(), location);
            HttpUrl newUrl = urlBuilder.build();
            Headers newHeaders = headersBuilder.build();
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            Request newRequest = new Request(newUrl, method, newHeaders, body, immutableTags);
            // The 308 response is closed before the retry, so its body and connection are
            // released.
            response.close();
            return chain.proceed(newRequest);
        }
        return response;
    }
}
