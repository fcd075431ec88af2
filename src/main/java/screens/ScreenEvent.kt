package screens

import analytics.ArticleAnalyticsEvent
import av.TrackingEvent

/**
 * Screen views as the Adobe extension's screen collector reads them from the tracking events
 * flow: each carries the analytics record of the screen that was shown.
 */
sealed class ScreenEvent(data: ArticleAnalyticsEvent) : TrackingEvent(data) {
    fun getData(): ArticleAnalyticsEvent = metadata

    class Media(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Page(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Story(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Series(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Video(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Changeable(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Introduce(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Home(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Section(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Overlays(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class DirectoryList(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class DirectoryView(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Metadata(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Screen(data: ArticleAnalyticsEvent) : ScreenEvent(data)
    class Generic(data: ArticleAnalyticsEvent) : ScreenEvent(data)
}
