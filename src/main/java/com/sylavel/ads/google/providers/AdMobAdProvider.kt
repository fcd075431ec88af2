/*
 * Shared base for Google ad providers. It builds ad requests with an optional content URL,
 * registers test devices in dev mode, and picks a placeholder drawable sized to a named ad format.
 * When subclasses load an ad they call createRequest, which calls addTestDevice and then, in dev
 * mode, checks the built request. The context and dev flag are fixed at construction and shared by
 * every request this provider makes.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.provider.Settings

import com.google.android.gms.ads.AdRequest
import com.news.screens.util.Util
import com.sylavel.ads.google.R
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider

import java.util.Locale

import androidx.core.content.ContextCompat

import logging.Logger

abstract class AdMobAdProvider<T: AdUnit>(protected val context: Context, protected val isDevMode: Boolean): AdProvider<T> {

    /**
     * Outside dev mode the builder is returned unchanged. In dev mode the device's Android ID is
     * hashed with Util.md5 and uppercased in the US locale, then registered along with a second
     * fixed ID.
     */
    protected open fun addTestDevice(builder: AdRequest.Builder, devMode:Boolean): AdRequest.Builder {
        if (!devMode){
            return builder
        }
        val deviceId = Util.md5(
            Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID)).uppercase(Locale.US)
        Logger.debug("Debug Mode - Adding this device as a test device for ad request: $deviceId")
        builder.addTestDevice(deviceId)
        builder.addTestDevice("YOUR_TEST_DEVICE_ID")
        return builder
    }

    protected open fun createRequest(contentURL: String?): AdRequest {
        val adRequest = AdRequest.Builder()
        if(contentURL != null) {
            adRequest.setContentUrl(contentURL)
        }
        // In dev mode, a built request that does not report this device as a test device throws a
        // RuntimeException back to whoever is loading the ad. Outside dev mode no check is made.
        return addTestDevice(adRequest, isDevMode).build().apply {
            if(isDevMode) {
                if(!this.isTestDevice(context)) {
                    throw RuntimeException("Failed to register test device")
                }
            }
        }
    }



    override fun getPlaceholderResource(adSize: String): Drawable {

        // These defaults apply to any name not matched below: the generic placeholder at 320 by
        // 50.
        var drawableId = R.drawable.placeholder_ad
        var bounds = Rect(0, 0, 320, 50)
        // Each case accepts both a name and its pixel form, as GoogleAdUtils does. For example,
        // "468x60" gives the full banner drawable with bounds 468 wide by 60 tall. Names such as
        // "fluid" or "smart_banner" fall through to the defaults.
        when (adSize) {
            "leaderboard", "728x90" -> {
                drawableId = R.drawable.placeholder_ad_leaderboard
                bounds = Rect(0, 0, 728, 90)
            }
            "300x250", "medium_rectangle" -> {
                drawableId = R.drawable.placeholder_ad_medium_rectangle
                bounds = Rect(0, 0, 300, 250)
            }
            "wide_skyscraper", "160x600" -> {
                drawableId = R.drawable.placeholder_ad_wide_skyscraper
                bounds = Rect(0, 0, 160, 600)
            }
            "large_banner", "320x100" -> {
                drawableId = R.drawable.placeholder_ad_large_banner
                bounds = Rect(0, 0, 320, 100)
            }
            "full_banner", "468x60" -> {
                drawableId = R.drawable.placeholder_ad_full_banner
                bounds = Rect(0, 0, 468, 60)
            }
            "banner", "320x50" -> {
                drawableId = R.drawable.placeholder_ad_banner
                bounds = Rect(0, 0, 320, 50)
            }
            else -> {

            }
        }
        // The bounds set the drawable's draw area in pixels. If the resource cannot be loaded, the
        // exception message includes the requested size.
        return ContextCompat.getDrawable(context, drawableId)?.apply { setBounds(bounds) }?: throw RuntimeException("cannot create placeholder drawable for size = $adSize")
    }


}
