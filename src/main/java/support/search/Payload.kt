package support.search

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class Payload(
    val eventInfo: EventInfo,
    val timestamp: Long,
    val eventName: String?,
    val deviceInfo: DeviceInfo,
    val device: DeviceSpecs,
    val userInfo: UserInfo,
    val metadata: Metadata,
    val request: Request,
)
