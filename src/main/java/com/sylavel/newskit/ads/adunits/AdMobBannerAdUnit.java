/*
 * Ad unit that carries the AdMob unit id AdMobBannerAdProvider loads.
 */
package com.sylavel.newskit.ads.adunits;

public class AdMobBannerAdUnit extends AdUnit {
    public String unitId;
}
