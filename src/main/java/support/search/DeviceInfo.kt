package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class DeviceInfo(
    val profile: ProfileInfo,
    val location: LocationInfo?,
)
