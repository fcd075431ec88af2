/*
 * Wraps an ArticleAnalyticsEvent in a TrackingEvent by handing it to the superclass unchanged.
 */
package analytics

import av.TrackingEvent

class ArticleEventWrapper(metadata: ArticleAnalyticsEvent) : TrackingEvent(metadata)
