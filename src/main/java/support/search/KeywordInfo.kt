package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class KeywordInfo(
    val pageDetails: SupportSiteSearch,
    val keyword: String?,
)
