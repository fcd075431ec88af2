/*
 * Serves native express banner views and interstitials from Google Mobile Ads for
 * AdMobNativeAdUnit settings, and initializes MobileAds with the given app ID when the provider is
 * built. Both load paths create the ad object, set its unit ID, and attach an AdListener that
 * passes load success or failure to the optional AdLoadListener. They then start a request from
 * the inherited createRequest using the unit's content URL. The interstitial is returned in an
 * AdProvider.Interstitial wrapper that showInterstitialAd and cleanUpInterstitial later unwrap.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.NativeExpressAdView
import com.sylavel.ads.google.GoogleAdUtils
import com.sylavel.ads.google.adunits.AdMobNativeAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.providers.AdProvider
import timber.log.Timber

open class AdMobNativeAdProvider(context: Context, isDevMode: Boolean, adMobAppId: String?) : AdMobAdProvider<AdMobNativeAdUnit>(context, isDevMode) {

    init {
        MobileAds.initialize(context, adMobAppId)
    }

    /**
     * Removing the listener first means a later close no longer triggers a reload and late results
     * no longer reach the caller.
     */
    override fun cleanUpInterstitial(interstitial: AdProvider.Interstitial<*>) {
        (interstitial.ad as? InterstitialAd)?.adListener = null
        interstitial.clear()
    }

    /**
     * Only the listener is removed here; a view of any other type is left as it is.
     */
    override fun cleanupAd(adView: View) {
        (adView as? NativeExpressAdView)?.adListener = null
    }

    override fun paramClass(): Class<AdMobNativeAdUnit> = AdMobNativeAdUnit::class.java

    override fun loadAd(context: Context, adUnit: AdMobNativeAdUnit, listener: AdLoadListener?): View {
        val adView = NativeExpressAdView(context)
        adView.adUnitId = adUnit.unitId
        // The single size comes from GoogleAdUtils based on the unit's settings.
        adView.adSize = GoogleAdUtils.adSizeForAdUnit(adUnit)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                listener?.onError()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onSuccess()
            }
        }
        // The view is returned while its request is still pending, so the caller learns the
        // outcome only through the listener.
        adView.loadAd(createRequest(adUnit.contentURL))
        return adView
    }

    override fun prepareInterstitialAd(adUnit: AdMobNativeAdUnit, listener: AdLoadListener?): AdProvider.Interstitial<*> {
        Timber.d("AdMobNativeAdProvider %s", adUnit)
        val ad = InterstitialAd(context)
        ad.adUnitId = adUnit.unitId
        ad.adListener = object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                // Each close reloads the same object so it can be shown again, and that reload
                // reports to the listener again.
                ad.loadAd(createRequest(adUnit.contentURL))
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                listener?.onError()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onSuccess()
            }
        }
        ad.loadAd(createRequest(adUnit.contentURL))
        return AdProvider.Interstitial(ad)
    }

    override fun showInterstitialAd(interstitial: AdProvider.Interstitial<*>, adUnit: AdMobNativeAdUnit) {
        (interstitial.ad as? InterstitialAd)?.show()
    }
}
