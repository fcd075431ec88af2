/*
 * Adds Google ad support to the app through its extension hooks by giving the app config builder
 * an advertising-ID source and a table of ad providers keyed by ad unit type name. The action,
 * addition, frame and theater hooks only call the interface defaults, so this class contributes
 * only at ad provider registration. The AdMob app ID and dev flag passed at construction go to the
 * providers it builds; the DFP provider takes only the flag.
 */
package com.sylavel.ads.google

import android.content.Context

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.ads.google.adunits.AdMobNativeAdUnit
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.ads.google.providers.AdMobBannerAdProvider
import com.sylavel.ads.google.providers.AdMobNativeAdProvider
import com.sylavel.ads.google.providers.DFPAdProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.extensions.NewskitAdExtension

open class NewskitGoogleAdsExtension(protected val adMobAppId: String?, protected val isDevMode:Boolean): NewskitAdExtension {

    /**
     * Each call builds a new map of new providers, and the banner provider initializes Mobile Ads
     * in its constructor. Keys are the unit NAME constants, such as "admob-native". Subclasses can
     * override this to add or replace entries.
     */
    protected open fun adProviders(context:Context):Map<String, AdProvider<*>>{
        val providers = mutableMapOf<String, AdProvider<*>>()
        providers[AdMobNativeAdUnit.NAME] = AdMobNativeAdProvider(context, isDevMode, adMobAppId)
        providers[AdMobBannerAdUnit.NAME] = AdMobBannerAdProvider(context,  isDevMode, adMobAppId)
        providers[DFPAdUnit.NAME] = DFPAdProvider(context,  isDevMode)
        return providers
    }

    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)
    }

    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)
    }

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
    }

    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)
    }

    /**
     * The provider table is built here, once per registration, using the context supplied with it.
     */
    override fun registerAdProviders(context:Context, appConfigBuilder: NKAppConfig.Builder<*>) {
       appConfigBuilder.adManager(GoogleAdInfoProvider(), adProviders(context) )
    }


}
