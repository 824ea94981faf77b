// What Glide's annotation processor generates for the app's GlideModle; the processor is not run
// in this build, so Glide finds the app module through this class.
package com.bumptech.glide;

import android.content.Context;

import com.ralvolor.mvp.global.GlideModle;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * A single GlideModle instance handles every callback, so option setup and component
     * registration both act on the same module object.
     */
    private final GlideModle appGlideModule = new GlideModle();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Uses the app module's answer, so manifest-declared modules are parsed only if GlideModle
        // enables it.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no library module classes.
        return Collections.emptySet();
    }
}
