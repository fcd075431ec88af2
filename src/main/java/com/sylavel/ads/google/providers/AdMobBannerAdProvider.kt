/*
 * Loads AdMob banner views and interstitials for banner ad units, and reports load success or
 * failure to an optional listener. Constructing a provider initializes the Mobile Ads SDK with the
 * app ID. The caller places the returned banner view and later hands it back to cleanupAd.
 * Interstitials go through prepareInterstitialAd, then showInterstitialAd, then
 * cleanUpInterstitial.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.sylavel.ads.google.GoogleAdUtils
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.providers.AdProvider

import logging.Logger

open class AdMobBannerAdProvider(context: Context, isDevMode:Boolean, adMobAppId:String?): AdMobAdProvider<AdMobBannerAdUnit>(context, isDevMode) {

    init {
        // This runs on every construction, and adProviders creates a new instance each time it is
        // called.
        MobileAds.initialize(context, adMobAppId)
    }

    override fun paramClass(): Class<AdMobBannerAdUnit> {
        return AdMobBannerAdUnit::class.java
    }

    override fun loadAd(context: Context, adUnit: AdMobBannerAdUnit, listener: AdLoadListener?): View {
        val adView = AdView(context)
        adView.adUnitId = adUnit.unitId
        // The size comes from the unit's size string; for example, "320x50" gives BANNER.
        adView.adSize = GoogleAdUtils.adSizeForAdUnit(adUnit)
        adView.adListener = object: AdListener() {
            override fun onAdFailedToLoad(i: Int) {
                super.onAdFailedToLoad(i)
                listener?.onError()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onSuccess()
            }
        }
        Logger.debug("Loading AdMob Banner Ad")
        // In dev mode createRequest can throw before any request is sent, so neither listener
        // callback fires in that case.
        adView.loadAd(createRequest(adUnit.contentURL))
        return adView
    }

    override fun prepareInterstitialAd(adUnit: AdMobBannerAdUnit, listener: AdLoadListener?): AdProvider.Interstitial<*> {
        Logger.debug("AdMobBannerAdProvider %s", adUnit)
        // The interstitial is built with the provider's own context, not a caller-supplied one.
        val ad = InterstitialAd(context).apply {

            adUnitId = adUnit.unitId

            adListener = object: AdListener() {
                // Reload so the next interstitial is ready once this one is dismissed
                override fun onAdClosed() {
                    super.onAdClosed()
                    loadAd(createRequest(adUnit.contentURL))
                }

                override fun onAdFailedToLoad(i: Int) {
                    super.onAdFailedToLoad(i)
                    listener?.onError()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    listener?.onSuccess()
                }
            }

            // This first load runs immediately; after that, each dismissal triggers a new load
            // through onAdClosed.
            loadAd(createRequest(adUnit.contentURL))

        }
        return AdProvider.Interstitial(ad)
    }

    /**
     * A wrapper holding anything other than an InterstitialAd is ignored without notice.
     */
    override fun showInterstitialAd(interstitial: AdProvider.Interstitial<*>, adUnit: AdMobBannerAdUnit) {
        (interstitial.ad as? InterstitialAd)?.apply {
            show()
        }
    }


    override fun cleanupAd(adView: View) {
        (adView as? AdView)?.apply {
            // The listener is detached before destroy, so no further callbacks reach the caller's
            // listener.
            setAdListener(null)
            destroy()
        }
    }

    override fun cleanUpInterstitial(interstitial: AdProvider.Interstitial<*>) {
        (interstitial.ad as? InterstitialAd)?.apply {
            // Removing the listener also stops the reload on close. clear() on the wrapper runs
            // even when the ad is not an InterstitialAd.
            adListener = null
        }
        interstitial.clear()
    }


}
