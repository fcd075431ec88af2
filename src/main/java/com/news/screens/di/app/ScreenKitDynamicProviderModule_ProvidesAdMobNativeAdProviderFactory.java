/*
 * Adapts the instance method providesAdMobNativeAdProvider of a ScreenKitDynamicProviderModule
 * object to a Dagger Factory: the module is given at construction, and each get asks it for the
 * native ad provider and rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.ads.adunits.AdMobNativeAdUnit;
import com.news.screens.ads.providers.AdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAdMobNativeAdProviderFactory implements Factory<AdProvider<AdMobNativeAdUnit>> {
    /**
     * Held because the provider method is an instance method, unlike the static module methods the
     * other factories call.
     */
    private final ScreenKitDynamicProviderModule module;

    public ScreenKitDynamicProviderModule_ProvidesAdMobNativeAdProviderFactory(ScreenKitDynamicProviderModule module) {
        this.module = module;
    }

    public static ScreenKitDynamicProviderModule_ProvidesAdMobNativeAdProviderFactory create(ScreenKitDynamicProviderModule module) {
        return new ScreenKitDynamicProviderModule_ProvidesAdMobNativeAdProviderFactory(module);
    }

    /**
     * A null from the module throws NullPointerException with this message.
     */
    public static AdProvider<AdMobNativeAdUnit> providesAdMobNativeAdProvider(ScreenKitDynamicProviderModule module) {
        return Preconditions.checkNotNull(
                module.providesAdMobNativeAdProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdProvider<AdMobNativeAdUnit> get() {
        return providesAdMobNativeAdProvider(module);
    }
}
