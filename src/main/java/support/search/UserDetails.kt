package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class UserDetails(
    val id: String?,
    val isLoggedIn: Boolean,
    val isSubscriber: Boolean,
    val group: String?,
    val tier: String?,
    val status: String?,
    val type: String?,
    val role: String?,
)
