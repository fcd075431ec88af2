package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class Language(
    val code: String?,
    val name: String?,
)
