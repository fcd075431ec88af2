/*
 * Forwards article page views from a media event source to the Chartbeat SDK through the timed
 * batching of BaseTracker. observe collects the source's events, turns each ArticlePageViewEvent
 * whose payload holds ArticleTrackingMetaData into a ChartBeatScreen and queues it. sendEvent
 * later reports each queued screen that has a share URL as a Chartbeat view with its sections and
 * authors. initChartBeatSDK sets up the SDK with the account and site ids and turns off debug
 * mode, and start does not call it.
 */
package com.sylavel.nca.analytics.tracker

import android.content.Context
import com.chartbeat.androidsdk.Tracker
import com.sylavel.nca.analytics.model.chartbeat.ArticleTrackingInfo
import com.sylavel.nca.analytics.model.chartbeat.ChartBeatScreen
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import events.ArticlePageViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.media.playback.MediaEventSource

class ChartBeatTrackingManager(
    private val applicationContext: Context,
    private val chartBeatSiteId: String,
    private val chartBeatAccountId: String,
    private val trackingContext: MediaEventSource,
    private val trackingScope: CoroutineScope
) : BaseTracker(trackingScope) {
    companion object {
        const val TAG = "ChartBeatTrackingManager"
    }

    private fun createArticlePageViewData(name: String,
                                          articleTrackingMetaData: ArticleTrackingMetaData): ChartBeatScreen {
        return ChartBeatScreen(name, articleTrackingMetaData.toArticleTrackingInfo())
    }

    /**
     * Calls the SDK's static Tracker in order: first the view for the URL and title, then the
     * sections, then the authors.
     */
    private fun reportAnalytic(context: Context, url: String?, title: String, sections: String = "", authors: String = "") {
        Tracker.trackView(context, url, title)
        Tracker.setSections(sections)
        Tracker.setAuthors(authors)
    }

    /**
     * Clears the shared base queue and drops the flow reference, but a collector already running
     * keeps the flow object it began collecting.
     */
    private fun stop() {
        if (mutex.isLocked) {
            mutex.unlock()
        }
        events.clear()
        eventsFlow = null
    }

    /**
     * Maps headline to title, route to share URL and link to section, and joins authors with
     * commas, so ["A","B"] gives "A,B" and a null list gives an empty string.
     */
    private fun ArticleTrackingMetaData.toArticleTrackingInfo(): ArticleTrackingInfo {
        return ArticleTrackingInfo(
            seoTitle = headline,
            shareUrl = route,
            authors = authors?.joinToString(",") ?: "",
            section = link
        )
    }

    fun initChartBeatSDK() {
        Tracker.setupTracker(chartBeatAccountId, chartBeatSiteId, applicationContext)
        Tracker.DEBUG_MODE = false
    }

    override fun observe() {
        // The collector lives as long as trackingScope, and the base started flag keeps it from
        // being launched twice.
        trackingScope.launch(errorHandler) {
            trackingContext.eventsFlow.collect {
                // Other event types, and page views whose payload value isn't
                // ArticleTrackingMetaData, are ignored.
                if (it is ArticlePageViewEvent) {
                    val articlePageMetaData = it.payload.value
                    if (articlePageMetaData is ArticleTrackingMetaData) {
                        val event = createArticlePageViewData("ARTICLE_PAGE_VIEWED", articlePageMetaData)
                        Logger.instance.info("$TAG event: ${event.name} - arg:${event.articleInfo}")
                        addEvent(event)
                    }
                }
            }
        }
    }

    override fun sendEvent(events: List<Any>) {
        // Entries that aren't ChartBeatScreen or that have a null shareUrl are skipped without
        // logging, and a null title or section is sent as an empty string.
        events.forEach {
            if (it is ChartBeatScreen) {
                it.articleInfo.shareUrl?.let { shareUrl ->
                    Logger.instance.info("$TAG Sending chartbeat tracking for :${shareUrl}")
                    reportAnalytic(applicationContext, shareUrl, it.articleInfo.seoTitle ?: "", it.articleInfo.section ?: "", it.articleInfo.authors)
                }
            }
        }

    }

    /**
     * Each call clears the queued events; the base tracker starts only on the first call.
     */
    override fun start(callback: (() -> Unit)?) {
        stop()
        super.start(callback)
    }
}
