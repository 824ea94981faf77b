/*
 * Lets a request choose another host through a url_name header. The header is always stripped; for
 * the value zhufu, the scheme, host and port are replaced by those of a fixed portal address while
 * path and query stay. Requests without the header pass through untouched.
 */
package com.ralvolor.mvp.global.rxhttp.interceptor;

import com.blankj.utilcode.util.StringUtils;

import kotlin.collections.MapsKt;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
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
        // Only the first url_name value decides the target, but every value is removed.
        List<String> url_name = request.headers().values("url_name");
        if (url_name.size() > 0) {
            headersBuilder.removeAll("url_name");
            HttpUrl newUrl;
            if ("zhufu".equals(url_name.get(0))) {
                newUrl = null;
                // StringUtils.isSpace(null) is true, so zhufuUrl is the portal address.
                String zhufuUrl = StringUtils.isSpace(null) ? "https://portal.charging.example/" : null;
                try {
                    HttpUrl.Builder parser = new HttpUrl.Builder();
                    parser.parse$okhttp(null, zhufuUrl);
                    newUrl = parser.build();
                } catch (IllegalArgumentException e) {
                    // an invalid address leaves newUrl null
                }
            } else {
                newUrl = url;
            }
            HttpUrl.Builder modifiedUrl = url.newBuilder();
            modifiedUrl.scheme(newUrl.scheme());
            modifiedUrl.host(newUrl.host());
            modifiedUrl.port(newUrl.port());
            HttpUrl finalUrl = modifiedUrl.build();
            Headers newHeaders = headersBuilder.build();
            Map immutableTags;
            // Tags are passed as an unmodifiable copy, or the shared empty map when there are
            // none.
            if (tags.isEmpty()) {
                immutableTags = MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return chain.proceed(new Request(finalUrl, method, newHeaders, body, immutableTags));
        }else {
            return chain.proceed(request);
        }
    }
}
