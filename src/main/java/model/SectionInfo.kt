package model

// Read by AnalyticsMapper from an ArticleAnalyticsEvent.
data class SectionInfo(
    val sectionName: String?,
)
