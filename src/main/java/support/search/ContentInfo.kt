package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class ContentInfo(
    val id: String?,
    val title: String?,
    val section: String?,
    val author: String?,
    val accountId: String?,
    val tags: String?,
    val type: String?,
    val name: String?,
    val url: String?,
    val ref: String?,
    val lang: String?,
    val extra: String?,
    val contentId: String?,
)
