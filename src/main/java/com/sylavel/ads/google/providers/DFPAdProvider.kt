/*
 * Serves DoubleClick publisher banner views and interstitials for DFPAdUnit settings. Every
 * request is built by createPublisherRequest. It sets the content URL when one exists and, in dev
 * mode, lets addTestDevice register test devices. Both helpers are open, so a subclass can change
 * how requests are built. Load results go to the optional AdLoadListener. An interstitial reloads
 * after each close until cleanUpInterstitial removes its listener, and cleanupAd both detaches and
 * destroys a banner view.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import android.provider.Settings
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.news.screens.util.Util
import com.sylavel.ads.google.GoogleAdUtils
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.providers.AdProvider
import timber.log.Timber
import java.util.Locale

open class DFPAdProvider(context: Context, isDevMode: Boolean) : AdMobAdProvider<DFPAdUnit>(context, isDevMode) {

    /**
     * Does nothing unless isDevMode is true. In that case it registers the MD5 hash of the
     * device's secure ANDROID_ID and one fixed ID as test devices, then returns the same builder
     * so calls can be chained.
     */
    protected open fun addTestDevice(builder: PublisherAdRequest.Builder, isDevMode: Boolean): PublisherAdRequest.Builder {
        if (isDevMode) {
            val md5 = Util.md5(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            // Locale.US keeps the upper-casing the same whatever language the device is set to.
            val deviceId = md5.uppercase(Locale.US)
            Timber.d("Debug Mode - Adding this device as a test device for ad request: $deviceId")
            builder.addTestDevice(deviceId)
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        }
        return builder
    }

    override fun cleanUpInterstitial(interstitial: AdProvider.Interstitial<*>) {
        (interstitial.ad as? PublisherInterstitialAd)?.adListener = null
        interstitial.clear()
    }

    /**
     * The listener is removed and the view destroyed; the safe casts make this a no-op for any
     * other View type.
     */
    override fun cleanupAd(adView: View) {
        (adView as? PublisherAdView)?.adListener = null
        (adView as? PublisherAdView)?.destroy()
    }

    protected open fun createPublisherRequest(contentURL: String?): PublisherAdRequest {
        val builder = PublisherAdRequest.Builder()
        // A null URL is skipped, so the request is built without a content URL.
        if (contentURL != null) {
            builder.setContentUrl(contentURL)
        }
        // Test devices are added last, just before build, on every request, including reloads
        // after a close.
        return addTestDevice(builder, isDevMode).build()
    }

    override fun paramClass(): Class<DFPAdUnit> = DFPAdUnit::class.java

    override fun loadAd(context: Context, adUnit: DFPAdUnit, listener: AdLoadListener?): View {
        val adView = PublisherAdView(context)
        adView.adUnitId = adUnit.unitId
        // Only one size is offered, taken from GoogleAdUtils for this unit.
        adView.setAdSizes(GoogleAdUtils.adSizeForAdUnit(adUnit))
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
        adView.loadAd(createPublisherRequest(adUnit.contentURL))
        return adView
    }

    override fun prepareInterstitialAd(adUnit: DFPAdUnit, listener: AdLoadListener?): AdProvider.Interstitial<*> {
        Timber.d("DFPAdProvider Interstitial ad %s", adUnit)
        val ad = PublisherInterstitialAd(context)
        ad.adUnitId = adUnit.unitId
        ad.adListener = object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                // Each close reloads the interstitial with a new request, and its result goes to
                // the same listener.
                ad.loadAd(createPublisherRequest(adUnit.contentURL))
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
        ad.loadAd(createPublisherRequest(adUnit.contentURL))
        return AdProvider.Interstitial(ad)
    }

    /**
     * Nothing is shown unless the wrapped object is a PublisherInterstitialAd.
     */
    override fun showInterstitialAd(interstitial: AdProvider.Interstitial<*>, adUnit: DFPAdUnit) {
        (interstitial.ad as? PublisherInterstitialAd)?.show()
    }


}
