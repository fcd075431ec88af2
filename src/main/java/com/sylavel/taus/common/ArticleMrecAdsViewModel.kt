/*
 * Caches Google MREC banner views for article screens and hands them out by article and placement.
 * At construction it starts collecting FirebaseConfig from LocalConfigDataStorage into
 * advertisementId, which getOrCreateAdView reads whenever it has to build a new banner through
 * AdMobManager. A view created once for a key is returned on later calls, so a recomposed or
 * revisited slot reuses it instead of requesting a new ad. When the ViewModel is cleared, every
 * cached view is destroyed and dropped.
 */
package com.sylavel.taus.common

import advertise.AdPlacement
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.LruCache
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.sylavel.taus.common.models.config.FirebaseConfig
import config.LocalConfigDataStorage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import web.embed.AdMobManager

class ArticleMrecAdsViewModel(
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val googleAdsManager: AdMobManager
) : ViewModel() {

    /**
     * Ad unit id read by getOrCreateAdView; a banner built before the first config value arrives
     * keeps whatever id was current at that moment.
     */
    internal val advertisementId = mutableStateOf("")

    // Ad views cached per article and placement, at most 10 entries.
    private val _googleMrecAdsByArticleId = LruCache<String, AdView>(10)

    init {
        loadGoogleAdsUnitConfig()
    }

    private fun clear() {
        val keys = _googleMrecAdsByArticleId.keys.toSet()
        synchronized(_googleMrecAdsByArticleId) {
            keys.forEach { key ->
                Logger.instance.log("ArticleMrecAdsViewModel disposal adview: $key")
                (_googleMrecAdsByArticleId.get(key) as AdView?)?.destroy()
                _googleMrecAdsByArticleId.remove(key)
            }
        }
    }

    private fun getCustomAdParams(route: String?): Map<String, String> {
        // Turns route segments into targeting keys, for example "app-route/home" becomes
        // {sec1=home}; a null route gives an empty map.
        return route?.split("/")?.filter { it != "app-route" }
            ?.mapIndexed { index, s -> "sec${index + 1}" to s }?.toMap() ?: emptyMap()
    }

    private fun loadGoogleAdsUnitConfig() {
        try {
            viewModelScope.launch {
                localConfigDataStorage.observe(FirebaseConfig::class.java).collect { data ->
                    val config = data
                    advertisementId.value = config?.mrecAdsUnitId ?: ""
                }
            }
        } catch (e: Exception) {
            Logger.instance.log(
                "Error retrieve config values : ${e.message}",
                e
            )
        }
    }

    fun getOrCreateAdView(
        activity: Context,
        placement: AdPlacement,
        route: String?,
        articleId: String,
        adsSize: AdSize,
        adPosition: String = "1",
        pagetype: String = "story"
    ): AdView? {
        // The key appends the placement's string form, so one article can hold a separate cached
        // view per placement.
        val nativeAdKey = articleId + placement
        return _googleMrecAdsByArticleId.get(nativeAdKey) as AdView?
            ?: googleAdsManager.createBannerAd(
                activity,
                advertisementId.value,
                adSize = adsSize,
                adPosition,
                pagetype,
                getCustomAdParams(route)
            ).also { adView ->
                _googleMrecAdsByArticleId.put(nativeAdKey, adView)
            }
    }


    override fun onCleared() {
        clear()
        super.onCleared()
    }
}
