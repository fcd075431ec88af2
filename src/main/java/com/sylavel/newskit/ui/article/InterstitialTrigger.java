package com.sylavel.newskit.ui.article;

import android.content.Context;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

import java.util.List;

/**
 * Decides when the article pager shows an interstitial ad, loads it ahead of time and shows it.
 * BaseInterstitialTrigger is the default.
 */
public interface InterstitialTrigger {

    boolean shouldShowInterstitialAd(Context context, int position, VendorExtensions vendorExtensions);

    void cleanupInterstitialAd();

    AdProvider.Interstitial getInterstitial();

    void prepareInterstitialAd(VendorExtensions vendorExtensions, AdLoadListener listener);

    void showInterstitialAd();

    List<AdUnit> getInterstitialAdUnits(VendorExtensions vendorExtensions);
}
