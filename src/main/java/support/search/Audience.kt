package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class Audience(
    val id: String?,
    val name: String?,
    val type: String?,
    val tier: String?,
    val region: String?,
    val label: String?,
    val code: String?,
)
