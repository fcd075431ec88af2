package model

// Read by AnalyticsMapper from an ArticleAnalyticsEvent.
data class Branding(
    val brandName: String?,
)
