/*
 * Builds a fixed name-to-provider registry of three ad providers: "admob-banner", "admob-native"
 * and "dfp-banner", all created from the one context passed in. getProvider looks a name up and
 * returns null for any other name. getProviders hands back the live map, so callers can change it.
 * The empty map given to the superclass is separate from this registry.
 */
package com.sylavel.theaustralian.ads;

import android.content.Context;

import com.sylavel.newskit.ads.AdManager;
import com.sylavel.ads.google.GoogleAdInfoProvider;
import com.sylavel.newskit.ads.providers.AdMobBannerAdProvider;
import com.sylavel.newskit.ads.providers.AdMobNativeAdProvider;
import com.sylavel.newskit.ads.providers.AdProvider;

import java.util.HashMap;
import java.util.Map;

public class TAUSAdManager extends AdManager {

    private HashMap<String, AdProvider<?>> adProviderMap;

    public TAUSAdManager(Context context) {
        super(new GoogleAdInfoProvider(), new HashMap<>());

        adProviderMap = new HashMap<>();
        adProviderMap.put("admob-banner", new AdMobBannerAdProvider(context));
        adProviderMap.put("admob-native", new AdMobNativeAdProvider(context));
        adProviderMap.put("dfp-banner", new TAUSDFPAdProvider(context));
    }

    @Override
    public AdProvider getProvider(String name) {
        return adProviderMap.get(name);
    }

    @Override
    public Map<String, AdProvider<?>> getProviders() {
        return adProviderMap;
    }
}
