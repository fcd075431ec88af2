package events

import analytics.ArticleAnalyticsEvent

// Podcast playback events posted to the tracking events flow (MediaEventSink.onEvent) by the
// podcast player.

class AudioStartEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class AudioPlayEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class AudioPauseEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)

class AudioEndEvent(metadata: ArticleAnalyticsEvent) : av.TrackingEvent(metadata)
