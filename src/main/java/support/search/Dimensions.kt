package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class Dimensions(
    val width: Int?,
    val height: Int?,
    val density: Float?,
    val scale: Float?,
)
