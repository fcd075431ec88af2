/*
 * Defines what an ad source must implement, typed by its own AdUnit subclass: it builds banner
 * views, prepares and shows interstitials held in a clearable wrapper, and cleans up both.
 */
package com.sylavel.newskit.ads.providers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit

/**
 * Base Interface to implement to enable Ads from a 3rd party Ad provider to dynamically show
 */
interface AdProvider<T: AdUnit> {
    /**
     * Gives the runtime class of T, which type erasure otherwise hides from callers that only hold
     * an AdProvider<*>.
     */
    fun paramClass(): Class<T>
    fun loadAd(context: Context, adUnit: T, listener: AdLoadListener?): View
    fun prepareInterstitialAd(adUnit: T, listener: AdLoadListener?): Interstitial<*>
    fun showInterstitialAd(interstitial: Interstitial<*>, adUnit: T)

    fun cleanupAd(adView: View)
    fun cleanUpInterstitial(interstitial: Interstitial<*>)

    fun getPlaceholderResource(adSize: String): Drawable

    open class Interstitial<I>(var ad: I?) {

        /**
         * Drops the wrapper's reference to the ad so the wrapper itself no longer keeps the ad
         * object alive.
         */
        fun clear() {
            ad = null
        }
    }
}
