package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class Coordinates(
    val latitude: Double?,
    val longitude: Double?,
)
