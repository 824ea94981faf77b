/*
 * Configures Glide for the app: every request gets the same placeholder and error drawable, the
 * memory cache is capped at a fixed size, and GlideUrl-to-stream loading is registered with the
 * stock HTTP loader factory. Manifest parsing is disabled, so Glide does not look for modules
 * declared in the manifest.
 */
package com.ralvolor.mvp.global;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.example.zdj.R;

import java.io.InputStream;

/**
 * Glide 的配置
 */
public class GlideModle extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        RequestOptions requestOptions = new RequestOptions();
        // 默认图片
        requestOptions.placeholder(R.drawable.pile_defualt);
        // The error drawable matches the placeholder, so a failed load looks the same as one still
        // in progress.
        requestOptions.error(R.drawable.pile_defualt);

        builder.setDefaultRequestOptions(requestOptions);
        // 10MB
        long maxSize = 10 * 1024 * 1024;
        // 10 × 1024 × 1024 = 10,485,760 bytes; once resources exceed that total, the least
        // recently used are evicted.
        LruResourceCache engine = new LruResourceCache(maxSize);
        builder.setMemoryCache(engine);
    }

    /**
     * Passes buildLoadData straight to HttpGlideUrlLoader, so it loads exactly as the parent does.
     */
    public static class MyHttpGlideUrlLoader extends HttpGlideUrlLoader {
        @Override
        public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
            return super.buildLoadData(model, width, height, options);
        }
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 注册ModelLoader工厂
        registry.replace(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory());


    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
