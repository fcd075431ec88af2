/*
 * Adapts the instance method providesAdMobBannerAdProvider of a ScreenKitDynamicProviderModule
 * object to a Dagger Factory: the module is given at construction, and each get asks it for the
 * banner ad provider and rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.ads.adunits.AdMobBannerAdUnit;
import com.news.screens.ads.providers.AdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAdMobBannerAdProviderFactory implements Factory<AdProvider<AdMobBannerAdUnit>> {
    /**
     * Held because the provider method is an instance method, unlike the static module methods the
     * other factories call.
     */
    private final ScreenKitDynamicProviderModule module;

    public ScreenKitDynamicProviderModule_ProvidesAdMobBannerAdProviderFactory(ScreenKitDynamicProviderModule module) {
        this.module = module;
    }

    public static ScreenKitDynamicProviderModule_ProvidesAdMobBannerAdProviderFactory create(ScreenKitDynamicProviderModule module) {
        return new ScreenKitDynamicProviderModule_ProvidesAdMobBannerAdProviderFactory(module);
    }

    /**
     * A null from the module throws NullPointerException with this message.
     */
    public static AdProvider<AdMobBannerAdUnit> providesAdMobBannerAdProvider(ScreenKitDynamicProviderModule module) {
        return Preconditions.checkNotNull(
                module.providesAdMobBannerAdProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdProvider<AdMobBannerAdUnit> get() {
        return providesAdMobBannerAdProvider(module);
    }
}
