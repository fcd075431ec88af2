// Stand-in for the Google IMA SDK (not served by any registry): only what the app calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;

/** Makes the SDK's settings, loader, display container, companion slots and requests. */
public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings) {
        return new AdsLoader(settings);
    }

    public AdDisplayContainer createAdDisplayContainer() {
        return new AdDisplayContainer();
    }

    public CompanionAdSlot createCompanionAdSlot() {
        return new CompanionAdSlot();
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest();
    }
}
