package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class AccountInfo(
    val device: String?,
    val version: String?,
    val pageName: String?,
    val accountTier: String?,
    val accountId: String?,
)
