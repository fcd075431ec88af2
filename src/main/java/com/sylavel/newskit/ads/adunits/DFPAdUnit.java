package com.sylavel.newskit.ads.adunits;

/**
 * Ad unit whose unitId is handed to PublisherAdView.setAdUnitId when loading.
 */
public class DFPAdUnit extends AdUnit {
    public String unitId;
}
