// Stand-in for the Google IMA SDK (an ad service; not served by any registry): only what the app calls. It requests no ads.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;

/** Makes the SDK's objects. */
public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings) {
        return new AdsLoader();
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
