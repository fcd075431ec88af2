package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class Article(
    val id: String?,
    val path: String?,
    val articleId: String?,
    val accessLevel: String?,
    val title: String?,
    val type: String?,
    val author: String?,
    val date: String?,
)
