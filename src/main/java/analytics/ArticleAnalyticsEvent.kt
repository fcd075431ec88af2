package analytics

import model.ArticleAccessLevel
import model.Branding
import model.SectionInfo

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
    // Read by AnalyticsMapper when it builds the tracker payload.
    val platform: String? = null,
    val device: String? = null,
    val version: String? = null,
    val pageName: String? = null,
    val osVersion: String? = null,
    val screenId: String? = null,
    val isLoggedIn: Boolean = false,
    val isSubscriber: Boolean = false,
    val thinkId: String? = null,
    val userType: String? = null,
    val userRole: String? = null,
    val userId: Int? = null,
    val appBuild: String? = null,
    val label: String? = null,
    val number: Int? = null,
    val numberPriorOpen: String? = null,
    val queryPriorOpen: String? = null,
    val termTasteBud: String? = null,
    val chatDepth: Int? = null,
    val queryNumber: String? = null,
    val section: String? = null,
    val type: String? = null,
    val keyword: String? = null,
    val source: String? = null,
    val sectionInfo: SectionInfo? = null,
    val userGroup: String? = null,
    val userTier: String? = null,
    val userStatus: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val locationName: String? = null,
    val profileName: String? = null,
    val profileId: String? = null,
    val profileSlug: String? = null,
    val tag: String? = null,
    val tagValue: String? = null,
    val versionNumber: String? = null,
    val eventName: String? = null,
    val articleId: String? = null,
    val articleTitle: String? = null,
    val articleBody: String? = null,
    val articlePath: String? = null,
    val accessLevel: ArticleAccessLevel? = null,
    val articleType: String? = null,
    val articleAuthor: String? = null,
    val articleDate: String? = null,
    val accountTier: String? = null,
    val accountId: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val density: Float? = null,
    val scale: Float? = null,
    val contentId: String? = null,
    val slugValue: String? = null,
    val branding: Branding? = null,
    val languageCode: String? = null,
    val languageName: String? = null,
    val ownerName: String? = null,
    val ownerId: String? = null,
    val sourceName: String? = null,
    val sourceId: String? = null,
    val countryCode: String? = null,
    val regionCode: String? = null,
    val cityCode: String? = null,
    val tokenValue: String? = null,
    val metaId: String? = null,
    val metaTitle: String? = null,
    val metaSection: String? = null,
    val metaAuthor: String? = null,
    val metaTags: String? = null,
    val metaType: String? = null,
    val name: String? = null,
    val metaUrl: String? = null,
    val metaRef: String? = null,
    val metaLang: String? = null,
    val metaExtra: String? = null,
    val originId: String? = null,
    val audienceId: String? = null,
    val audienceName: String? = null,
    val audienceType: String? = null,
    val audienceTier: String? = null,
    val audienceRegion: String? = null,
    val audienceLabel: String? = null,
    val audienceCode: String? = null,
    val count: Int? = null,
    val sourceKind: String? = null,
) {
    // The Adobe extension's lifecycle context data; outside the constructor, so copy keeps its form.
    var sectionId: String? = null
    var adobeMarketingCloudId: String? = null
    var brand: String? = null
    var site: String? = null
    var company: String? = null
    var deviceId: String? = null

    /** The Today's Paper reader's events (VeldaTraTrackingKt), each from the page it was taken on. */
    class ArticleAnalyticsEventBuilder {
        fun articleView(action: String?, pageId: String?, pagePath: String?, templateType: String?) =
            ArticleAnalyticsEvent(action = action, pageId = pageId, pagePath = pagePath, templateType = templateType)

        fun pageView(pageId: String?, pageName: String?, templateType: String?, pagePath: String?) =
            ArticleAnalyticsEvent(pageId = pageId, pageName = pageName, templateType = templateType, pagePath = pagePath)

        fun featureClick(pageId: String?, ctasId: String?, pagePath: String?, templateType: String?) =
            ArticleAnalyticsEvent(pageId = pageId, ctasId = ctasId, pagePath = pagePath, templateType = templateType)
    }

    companion object {
        @JvmField
        val builder = ArticleAnalyticsEventBuilder()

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
