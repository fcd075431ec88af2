package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class ProfileDetails(
    val id: String?,
    val tag: Tag,
    val slug: String?,
)
