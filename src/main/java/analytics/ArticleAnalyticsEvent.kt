/*
 * Defines the one analytics record that every screen fills. The primary constructor takes each
 * page, user, device and content value as an optional named argument. @JvmOverloads gives Java
 * callers constructors that drop trailing arguments. A secondary constructor serves the video
 * player and sets a separate group of read-only video fields. Two further groups of mutable
 * properties are assigned after construction. Factories on the companion, the nested builder and
 * Page each fill a few fields. Only primary-constructor values take part in the generated copy,
 * equals, hashCode and toString.
 */
package analytics

import model.ArticleAccessLevel
import model.Branding
import model.SectionInfo

/**
 * One analytics record: the page it was taken on, the action and who took it. Every field is
 * optional; each screen fills the ones it knows.
 */
data class ArticleAnalyticsEvent @JvmOverloads constructor(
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
    // The video player's fields (BrightcoveAnalyticsTracker); it always gives eventName and mediaType.
    var mediaType: String? = null; private set
    // Like mediaType, these fields have private setters, so only the secondary constructor assigns
    // them. Events built any other way leave them null.
    var videoId: String? = null; private set
    var videoAccountId: String? = null; private set
    var videoPlayerId: String? = null; private set
    var videoReferenceId: String? = null; private set
    var videoCategory: String? = null; private set
    var videoName: String? = null; private set
    var videoHeading: String? = null; private set
    var pageKey: String? = null; private set
    var videoPlaylistId: String? = null; private set
    var videoAdDescription: String? = null; private set
    var videoAdTitle: String? = null; private set
    var videoAdId: String? = null; private set
    var videoAdDuration: String? = null; private set
    var videoRatio: String? = null; private set
    var videoContentType: String? = null; private set
    var videoCaptions: String? = null; private set
    var videoDuration: String? = null; private set
    var videoMuteMode: Boolean? = null; private set
    var playHead: Long? = null; private set
    var container: String? = null; private set
    var visitorId: String? = null; private set
    var sessionId: String? = null; private set
    // Unlike its neighbours, isLive defaults to false rather than null, so a missing value reads
    // as not live.
    var isLive: Boolean = false; private set
    var brightcoveSDKVersion: String? = null; private set
    var playerName: String? = null; private set

    // Delegates to the primary constructor with only eventName and thinkId. Every other primary
    // field therefore keeps its default, and the body then fills the video group.
    constructor(
        eventName: String?,
        mediaType: String?,
        thinkId: String? = null,
        videoId: String? = null,
        videoAccountId: String? = null,
        videoPlayerId: String? = null,
        videoReferenceId: String? = null,
        videoCategory: String? = null,
        videoName: String? = null,
        videoHeading: String? = null,
        pageKey: String? = null,
        videoPlaylistId: String? = null,
        videoAdDescription: String? = null,
        videoAdTitle: String? = null,
        videoAdId: String? = null,
        videoAdDuration: String? = null,
        videoRatio: String? = null,
        videoContentType: String? = null,
        videoCaptions: String? = null,
        videoDuration: String? = null,
        videoMuteMode: Boolean? = null,
        playHead: Long? = null,
        container: String? = null,
        visitorId: String? = null,
        sessionId: String? = null,
        isLive: Boolean = false,
        brightcoveSDKVersion: String? = null,
        playerName: String? = null,
    ) : this(eventName = eventName, thinkId = thinkId) {
        // eventName and mediaType have no defaults and must be passed, though either may be null.
        // Every other parameter defaults to null, or to false for isLive, so a call with just
        // those two carries nothing else.
        this.mediaType = mediaType
        this.videoId = videoId
        this.videoAccountId = videoAccountId
        this.videoPlayerId = videoPlayerId
        this.videoReferenceId = videoReferenceId
        this.videoCategory = videoCategory
        this.videoName = videoName
        this.videoHeading = videoHeading
        this.pageKey = pageKey
        this.videoPlaylistId = videoPlaylistId
        this.videoAdDescription = videoAdDescription
        this.videoAdTitle = videoAdTitle
        this.videoAdId = videoAdId
        this.videoAdDuration = videoAdDuration
        this.videoRatio = videoRatio
        this.videoContentType = videoContentType
        this.videoCaptions = videoCaptions
        this.videoDuration = videoDuration
        this.videoMuteMode = videoMuteMode
        this.playHead = playHead
        this.container = container
        this.visitorId = visitorId
        this.sessionId = sessionId
        this.isLive = isLive
        this.brightcoveSDKVersion = brightcoveSDKVersion
        this.playerName = playerName
    }

    // The Adobe extension's lifecycle context data; outside the constructor, so copy keeps its form.
    var sectionId: String? = null
    // These start null and have public setters, so any holder of the event can change them after
    // construction.
    var adobeMarketingCloudId: String? = null
    var brand: String? = null
    var site: String? = null
    var company: String? = null
    var deviceId: String? = null

    // The article pages' share platform and link name (TopBarViewModel, GiftingViewModel); outside the constructor too.
    var socialMediaPlatform: String? = null
    // storyLinkEvent sets this field, and copy(socialMediaPlatform = ...) carries it over. The
    // generated copy() returns it as null.
    var linkName: String? = null

    // The generated copy() rebuilds the event from primary values only. The result then gets the
    // given platform and this event's linkName. For example, copying a video event with videoId
    // "v1" through copy(socialMediaPlatform = "x") gives platform x, the same linkName, and null
    // videoId and sectionId.
    fun copy(socialMediaPlatform: String?): ArticleAnalyticsEvent =
        copy().also { it.socialMediaPlatform = socialMediaPlatform; it.linkName = linkName }

    /** The Today's Paper reader's events (VeldaTraTrackingKt), each from the page it was taken on. */
    class ArticleAnalyticsEventBuilder {
        /**
         * Sets only action, pageId, pagePath and templateType. pageName and pageType stay null.
         */
        fun articleView(action: String?, pageId: String?, pagePath: String?, templateType: String?) =
            ArticleAnalyticsEvent(action = action, pageId = pageId, pagePath = pagePath, templateType = templateType)

        /**
         * Differs from articleView by filling pageName instead of action.
         */
        fun pageView(pageId: String?, pageName: String?, templateType: String?, pagePath: String?) =
            ArticleAnalyticsEvent(pageId = pageId, pageName = pageName, templateType = templateType, pagePath = pagePath)

        /**
         * Records a click by ctasId. action and pageName stay null.
         */
        fun featureClick(pageId: String?, ctasId: String?, pagePath: String?, templateType: String?) =
            ArticleAnalyticsEvent(pageId = pageId, ctasId = ctasId, pagePath = pagePath, templateType = templateType)
    }

    /** A page view of the settings pages (SettingsViewModel): the page's title, tag, section and name. */
    object Page {
        /**
         * Maps docTitle to title and tagName to tag. pageViewType stays null, unlike in
         * buildPageEvent.
         */
        fun create(docTitle: String, tagName: String, sectionName: String, pageName: String) =
            ArticleAnalyticsEvent(title = docTitle, tag = tagName, section = sectionName, pageName = pageName)
    }

    // @JvmStatic and @JvmField let Java call ArticleAnalyticsEvent.create(...) and read
    // ArticleAnalyticsEvent.builder without going through Companion.
    companion object {
        /**
         * The builder has no fields, so one instance serves every caller.
         */
        @JvmField
        val builder = ArticleAnalyticsEventBuilder()

        /**
         * All four arguments must be non-null here, though the fields they fill are nullable.
         */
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

        /** The article pages' events (TopBarViewModel, GiftingViewModel): page name, section and content tags of a story. */
        @JvmStatic
        fun buildPageEvent(pageName: String, section: String?, contentTags: String?, headline: String?, originalSource: String?) =
            ArticleAnalyticsEvent(pageName = pageName, section = section, tag = contentTags, title = headline, source = originalSource, pageViewType = "page")

        /**
         * Uses the same mapping as buildPageEvent. Only pageViewType differs: "screen" here
         * instead of "page". contentTags goes to tag, headline to title and originalSource to
         * source.
         */
        @JvmStatic
        fun buildScreenEvent(pageName: String, section: String?, contentTags: String?, headline: String?, originalSource: String?) =
            ArticleAnalyticsEvent(pageName = pageName, section = section, tag = contentTags, title = headline, source = originalSource, pageViewType = "screen")

        /**
         * Builds exactly what storyActionEvent builds. The action string alone tells the two
         * events apart.
         */
        @JvmStatic
        fun createSocialShare(action: String, pageName: String, section: String?, contentTags: String?) =
            ArticleAnalyticsEvent(action = action, pageName = pageName, section = section, tag = contentTags)

        /**
         * Maps the same way as createSocialShare: contentTags goes to tag, and pageViewType stays
         * null.
         */
        @JvmStatic
        fun storyActionEvent(action: String, pageName: String, section: String?, contentTags: String?) =
            ArticleAnalyticsEvent(action = action, pageName = pageName, section = section, tag = contentTags)

        /**
         * linkName is not a constructor parameter, so it is assigned to the new event inside also
         * before the event is returned.
         */
        @JvmStatic
        fun storyLinkEvent(pageName: String, linkName: String, section: String?, contentTags: String?) =
            ArticleAnalyticsEvent(pageName = pageName, section = section, tag = contentTags).also { it.linkName = linkName }

        /**
         * Fills the four page identifiers. action and ctasId stay null.
         */
        @JvmStatic
        fun forPageView(pageId: String, pagePath: String, pageType: String, templateType: String) =
            ArticleAnalyticsEvent(
                pageId = pageId,
                pagePath = pagePath,
                pageType = pageType,
                templateType = templateType,
            )

        /**
         * Fills the same fields as forPageView, but with ctasId in place of pagePath, so the event
         * has no pagePath.
         */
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
