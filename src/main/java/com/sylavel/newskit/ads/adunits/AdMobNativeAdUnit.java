package com.sylavel.newskit.ads.adunits;

/**
 * Ad unit whose unitId is handed to NativeExpressAdView.setAdUnitId when loading.
 */
public class AdMobNativeAdUnit extends AdUnit {
    public String unitId;
}
