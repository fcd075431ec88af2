package analytics

/**
 * One analytics record: the page it was taken on, the action and who took it. Every field is
 * optional; each screen fills the ones it knows.
 */
data class ArticleAnalyticsEvent(
    val action: String? = null,
    val subAction: String? = null,
    val pageId: String? = null,
    val pagePath: String? = null,
    val pageType: String? = null,
    val templateType: String? = null,
    val pageViewType: String? = null,
    val ctasId: String? = null,
    val sylaVelIDTracking: String? = null,
    val payWallStatus: String? = null,
    val title: String? = null,
    val promotionCode: String? = null,
    val metricNamePrefix: String? = null,
    val metricNamePostFix: String? = null,
) {
    companion object {
        @JvmStatic
        fun create(
            title: String,
            promotionCode: String,
            metricNamePrefix: String,
            metricNamePostFix: String,
        ) = ArticleAnalyticsEvent(
            title = title,
            promotionCode = promotionCode,
            metricNamePrefix = metricNamePrefix,
            metricNamePostFix = metricNamePostFix,
        )

        @JvmStatic
        fun forPageView(pageId: String, pagePath: String, pageType: String, templateType: String) =
            ArticleAnalyticsEvent(
                pageId = pageId,
                pagePath = pagePath,
                pageType = pageType,
                templateType = templateType,
            )

        @JvmStatic
        fun forAction(pageId: String, ctasId: String, pageType: String, templateType: String) =
            ArticleAnalyticsEvent(
                pageId = pageId,
                ctasId = ctasId,
                pageType = pageType,
                templateType = templateType,
            )
    }
}
