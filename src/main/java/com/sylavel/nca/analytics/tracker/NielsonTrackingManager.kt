/*
 * Turns screen records and app events into Nielsen metadata JSON and hands it to the
 * `NielsenConfig` SDK object. `observe()` starts two collectors that map each incoming record or
 * event to a `NielsonEvents` value and queue it with `addEvent`. `sendEvent` receives batches of
 * those values and routes each one to a page, article or static builder. Page and article metadata
 * comes from `TausMetadata` and is sent through `loadMetadataJson`, while static metadata is built
 * locally. Sending is gated on `isNielsenEnabledInConfig`, and `appInit()` must run before any
 * static event because it assigns `appName`.
 */
package com.sylavel.nca.analytics.tracker

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import analytics2.AppStringIds
import analytics2.OnBoardCallbacks
import app.media.playback.MediaEventSource
import app.tracking.TausMetadata
import events.ArticleDetailsEvent
import events.ArticlePageEvent
import events.AudioEvent
import events.AudioHomeEvent
import events.IndexEvent
import events.PodcastsEvent
import events.SettingsEvent
import events.TodaysPaperEvent
import events.TrackingEvent
import com.sylavel.nca.analytics.model.ExploreScreenRecord
import com.sylavel.nca.analytics.model.JustInScreenRecord
import com.sylavel.nca.analytics.model.NATrackingData
import com.sylavel.nca.analytics.model.NewsAuScreenRecord
import com.sylavel.nca.analytics.model.NielsonEvents
import com.sylavel.nca.analytics.model.OnBoardingScreenRecord
import com.sylavel.nca.analytics.model.TopStoryScreenRecord
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.FirebaseConfig
import config.LocalConfigDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern
import logging.Logger
import nielsen.NielsenConfig
import nielsen.NielsenSdkHelper

class NielsonTrackingManager(
    val context: Context,
    private val appSdk: NielsenConfig?,
    private val trackingContext: OnBoardCallbacks,
    private val trackingContext2: MediaEventSource,
    private val trackingScope: CoroutineScope,
    private val localConfigDataStorage: LocalConfigDataStorage
) : BaseTracker(trackingScope) {

    /**
     * Only `appInit`'s config collector sets this, and it only ever sets it to true; a later
     * config emission with the feature off does not turn it back off here.
     */
    internal var isNielsenEnabledInConfig = false
    /**
     * Assigned in `appInit`; `getStaticLoadMetadataJson` reads it, so a static event before
     * `appInit` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var appName: String


    /**
     * Returns null when `trackingData` or its `assetid` is null or empty. Otherwise each
     * whitespace character becomes a hyphen, so "on boarding" becomes "on-boarding". If `put`
     * throws, the error is logged and the partly filled object is still returned.
     */
    private fun getStaticLoadMetadataJson(trackingData: NATrackingData?): JSONObject? {
        val assetId = trackingData?.assetid
        var mDObject: JSONObject? = null
        if (assetId != null && assetId.isNotEmpty()) {
            val regex = "\\s"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(assetId)
            val assetID = matcher.replaceAll("-")
            mDObject = JSONObject()
            try {
                mDObject.put(keyMetaDataNielsenType, valueMetaDataNielsenType)
                mDObject.put(keyMetaDataAssetId, assetID)
                // With `appName` "News", section is "News - App" and segA is "News - Android App".
                mDObject.put(keyMetaDataSection, "$appName - App")
                mDObject.put(keyMetaDataSegA, "$appName - Android App")
            } catch (e: JSONException) {
                Logger.instance.error(TAG, " JSON exception has occured while creating the loadMetadata JSON : $e")
            }
        }
        return mDObject
    }

    /**
     * Mutates the caller's json by adding the `Event` key. It logs before the enabled check, and
     * sends only when the flag is set and `appSdk` is non-null, because `apply` is skipped on
     * null.
     */
    private fun loadMetadataJson(event: String?, json: JSONObject) {
        Logger.instance.debug("Nielson Event:%s", json)
            if (isNielsenEnabledInConfig) appSdk?.apply {
                event?.let {
                    try {
                        json.put("Event", event)
                    } catch (e: JSONException) {
                       Logger.instance.error(" JSON exception has occured while creating the loadMetadata JSON : $e")
                    }
                }
                // Still sends when `event` is null, just without an `Event` key.
                send(json)
            }
    }

    /**
     * Runs on every config emission that reports Nielsen enabled, so it can run more than once.
     */
    internal fun screenInit(context: Context) {
        NielsenSdkHelper.init(context)
    }

    /**
     * Resets the base tracker's queue state so `start` begins with no pending events.
     */
    private fun stop() {
        if (mutex.isLocked) {
            mutex.unlock()
        }
        events.clear()
        eventsFlow = null
    }

    /**
     * Items are handled in list order; any type not matched below is silently dropped.
     */
    override fun sendEvent(events: List<Any>) {
        events.forEach { item ->
            when (item) {
                is NielsonEvents.PageDetails -> {
                    trackPageEvent(
                        screen = item.screen,
                        url = item.url
                    )
                }

                is NielsonEvents.ArticalDetails -> {
                    trackArticalViewEvent(
                        articalId = item.articalId,
                        screen = item.screen,
                        headline = item.headline,
                        url = item.url
                    )

                }

                is NielsonEvents.OnBoarding -> {
                    // Onboarding goes through the static JSON path rather than `TausMetadata`.
                    trackViewNielsen(NATrackingData("onboarding", null, null, null))
                }
            }
        }
    }

    /**
     * Each call launches two more long-lived collectors in `trackingScope`, so calling it twice
     * queues every event twice. Records or events that match no branch are ignored.
     */
    override fun observe() {
        trackingScope.launch {
            trackingContext.primaryFlow.collect { screenRecord ->
                when (screenRecord) {
                    is TopStoryScreenRecord -> addEvent(NielsonEvents.PageDetails("Top Story",screenRecord.url))
                    is OnBoardingScreenRecord -> addEvent(NielsonEvents.OnBoarding)
                    is JustInScreenRecord -> addEvent(NielsonEvents.PageDetails("Just In",screenRecord.url))
                    is ExploreScreenRecord -> addEvent(NielsonEvents.PageDetails("Explore","explore"))
                }
            }
        }
        trackingScope.launch {
            trackingContext2.eventsFlow.collect { event ->
                when (event) {
                    is ArticlePageEvent -> {
                        // The screen keeps the slug's original case while the URL uses lowercase,
                        // so slug "World" gives screen "World" and a URL ending in "world". A null
                        // slug gives an empty screen and the bare base URL.
                        val screen =  event.article.slug() ?: ""
                        val lowercase = event.article.slug()?.lowercase() ?: ""
                        val url = "https://www.newssite.example/" + lowercase
                        addEvent(NielsonEvents.PageDetails(screen, url))
                    }
                    is ArticleDetailsEvent -> {
                        // If the tracking data is not an `ArticleTrackingMetaData`, the safe cast
                        // yields null and nothing is queued. Missing fields become empty strings.
                        val articleTrackingMetaData = event.article.trackingData() as? ArticleTrackingMetaData
                        articleTrackingMetaData?.let {
                            val screen =  articleTrackingMetaData.from ?: ""
                            val articleId = articleTrackingMetaData.articleId ?: ""
                            val url =  articleTrackingMetaData.cononicalUrl ?: ""
                            val headline =  articleTrackingMetaData.headline ?: ""
                            addEvent(NielsonEvents.ArticalDetails(screen,articleId,url, headline))
                        }
                    }
                    is SettingsEvent -> {
                        addEvent(NielsonEvents.PageDetails("settings","https://www.newssite.example/settings"))
                    }
                    is TodaysPaperEvent -> {
                        addEvent(NielsonEvents.PageDetails("today's paper","https://www.newssite.example/today's paper"))
                    }
                    is AudioHomeEvent -> {
                        addEvent(NielsonEvents.PageDetails("audio-homepage","https://www.newssite.example/podcasts"))
                    }
                    is IndexEvent -> {
                        addEvent(NielsonEvents.PageDetails("index","https://www.newssite.example/podcasts"))
                    }
                    is PodcastsEvent -> {
                        addEvent(NielsonEvents.PageDetails("podcasts","https://www.newssite.example/podcasts"))
                    }
                    is AudioEvent -> {
                        addEvent(NielsonEvents.PageDetails("audio","https://www.newssite.example/podcasts"))
                    }
                    is TrackingEvent -> {
                        addEvent(NielsonEvents.PageDetails("mind games","https://www.newssite.example/mind games"))
                    }
                }
            }
        }
    }




    /**
     * Screen and headline form a two-level hierarchy under "taus". The event name is encoded with
     * `urlEncode`, while page events use `encodePageName`.
     */
    private fun trackArticalViewEvent(articalId: String?, screen: String?, headline: String?, url: String?) {
        val screenNames: MutableList<String?> = ArrayList()
        screenNames.add(screen)
        screenNames.add(headline)
        val screenHierarchy = TausMetadata.joinScreenNames("taus", screenNames)
        loadMetadataJson(
            TausMetadata.urlEncode(screenHierarchy),
            TausMetadata.buildLoadMetadata(screenNames, articalId, url)
        )
    }

    /**
     * Builds a one-level hierarchy and metadata with no article id and the `false` flag.
     */
    private fun trackPageEvent(screen: String, url: String) {
        val screenNames: MutableList<String> = ArrayList()
        screenNames.add(screen)
        val screenHierarchy = TausMetadata.joinScreenNames("taus", screenNames)
        loadMetadataJson(
            TausMetadata.encodePageName(screenHierarchy),
            TausMetadata.buildLoadMetadata(screenNames, null, url, false)
        )
    }


    /**
     * Builds the JSON before checking the flag, so `appName` is read even when Nielsen is
     * disabled. The missing-SDK error is logged only when sending is enabled and metadata exists.
     */
    private fun trackViewNielsen(data: NATrackingData) {
        val loadMetaData = getStaticLoadMetadataJson(data)
        if (isNielsenEnabledInConfig && loadMetaData != null) {
            Logger.instance.debug("Neilson Event %s", loadMetaData)
            if (appSdk != null) {
                appSdk.send(loadMetaData)
            } else {
                Logger.instance.error(
                    TAG,
                    "appSDK not initialized, should have been called before onCreate of activity or fragment"
                )
            }
        }
    }

    /**
     * `context` is a non-null val, so the `let` block always runs. The collector keeps running for
     * the scope's lifetime, reacting to every config emission.
     */
    fun appInit() {
        context?.let {
            appName = context.getString(AppStringIds.app_name)
            trackingScope.launch {
                localConfigDataStorage.observe(FirebaseConfig::class.java).collect { config ->
                    if (config?.trackingFeatures?.nielsenEnabled == true) {
                        isNielsenEnabledInConfig = true
                        screenInit(context)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless Nielsen is enabled and an activity is given. The static "foreground"
     * view is posted to the main looper 500 ms later; the flag is checked only here, not when the
     * delayed block runs.
     */
    fun onAppInForeground(activity: Activity?) {
        if (isNielsenEnabledInConfig && activity != null) {
            NielsenSdkHelper.onForeground(activity.applicationContext)
            Handler(Looper.getMainLooper()).postDelayed({
                trackViewNielsen(NATrackingData("foreground", null, null, null))
            }, 500)
        }

    }


    override fun start(block: (() -> Unit)?) {
        // Clears queued events and releases the mutex; the base tracker starts only on the first
        // call, so a later call does nothing more.
        stop()
        super.start(block)
    }


    /**
     * These keys and the "static" type value make up the JSON built by
     * `getStaticLoadMetadataJson`.
     */
    companion object {
        const val keyMetaDataAssetId = "assetid"
        const val keyMetaDataNielsenType = "type"
        const val keyMetaDataSection = "section"
        const val keyMetaDataSegA = "segA"
        const val valueMetaDataNielsenType = "static"
        val TAG: String = NielsonTrackingManager::class.java.name
    }

}
