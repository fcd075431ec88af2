package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class UserInfo(
    val section: String?,
    val userId: Int?,
    val isLoggedIn: Boolean,
    val details: UserDetails,
)
