package events

import analytics.ArticleAnalyticsEvent
import kotlinx.coroutines.flow.StateFlow

// Screen views posted to the tracking events flow (MediaEventSink.onEvent); the Nielsen and
// ChartBeat trackers tell the screens apart by these types.

/** The article an article event is about: its slug and its tracking data. */
interface TrackedArticle {
    fun slug(): String?

    fun trackingData(): Any?
}

/** A page view that no other type names (the Nielsen tracker reports it as Mind Games). */
class TrackingEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class ArticlePageEvent(metadata: ArticleAnalyticsEvent, val article: TrackedArticle) : av.TrackingEvent(metadata)

class ArticleDetailsEvent(metadata: ArticleAnalyticsEvent, val article: TrackedArticle) : av.TrackingEvent(metadata)

/** An article page view; payload holds the article's tracking data once known. */
class ArticlePageViewEvent(metadata: ArticleAnalyticsEvent, val payload: StateFlow<Any?>) : av.TrackingEvent(metadata)

class SettingsEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class TodaysPaperEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class AudioHomeEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class IndexEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class PodcastsEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class AudioEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)
