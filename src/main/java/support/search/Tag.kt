package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class Tag(
    val name: String?,
    val value: String?,
)
