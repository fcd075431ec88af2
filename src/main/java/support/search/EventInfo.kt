package support.search

import payload.GeoInfo

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class EventInfo(
    val account: AccountInfo,
    val slug: Slug,
    val category: Category,
    val audience: Audience,
    val language: Language,
    val ownership: Ownership,
    val dimensions: Dimensions,
    val valueRange: ValueRange,
    val article: Article,
    val geo: GeoInfo,
    val source: Source,
    val label: Label?,
    val contentInfo: ContentInfo,
    val count: Count?,
    val version: Version?,
    val origin: OriginInfo?,
    val sessionId: String,
    val token: Token,
)
