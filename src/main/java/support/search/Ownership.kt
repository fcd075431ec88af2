package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class Ownership(
    val name: String?,
    val id: String?,
)
