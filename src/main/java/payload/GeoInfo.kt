package payload

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class GeoInfo(
    val countryCode: String?,
    val regionCode: String?,
    val cityCode: String?,
)
