package model

// Read by AnalyticsMapper from an ArticleAnalyticsEvent.
data class ArticleAccessLevel(
    val level: String?,
)
