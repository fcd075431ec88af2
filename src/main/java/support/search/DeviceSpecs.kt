package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class DeviceSpecs(
    val model: String?,
    val appVersion: String?,
    val screen: ScreenInfo,
)
