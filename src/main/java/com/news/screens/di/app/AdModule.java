/*
 * Declares three methods that each take an ad provider typed to one ad unit kind (AdMob banner,
 * AdMob native, DFP) and return it as a wildcard AdProvider, plus a static method that builds the
 * AdManager.
 */
package com.news.screens.di.app;

import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.StubAdInfoProvider;
import com.sylavel.newskit.ads.adunits.AdMobBannerAdUnit;
import com.sylavel.newskit.ads.adunits.AdMobNativeAdUnit;
import com.sylavel.newskit.ads.adunits.DFPAdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

import java.util.HashMap;
import java.util.Map;

public interface AdModule {
    AdProvider<?> providesAdMobBannerAdProvider(
            AdProvider<AdMobBannerAdUnit> provider);

    AdProvider<?> providesAdMobNativeAdProvider(
            AdProvider<AdMobNativeAdUnit> provider);

    AdProvider<?> providesDFPAdProvider(
            AdProvider<DFPAdUnit> provider);

    static AdManager providesAdManager(Map<String, AdProvider<?>> providers) {
        // The injected providers are not copied; the manager starts with an empty map.
        Map specProviders = new HashMap<>();

        // The manager is paired with the shared StubAdInfoProvider.INSTANCE as its ad info source.
        return new AdManager(StubAdInfoProvider.INSTANCE, specProviders);
    }
}
