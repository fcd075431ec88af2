/*
 * Turns screen and action details into Omniture tracking events: each method builds a shared
 * session map through PageNameBuilder.buildSessionData, adds its own keys, and wraps the result in
 * an OmnitureEvent.Track or OmnitureEvent.Screen. Orientation and network state are read from the
 * Context on every call, so each event reflects the device at the moment it is built. Maps are
 * joined with Kotlin's map plus, where a later map replaces an earlier one on any shared key, so
 * the order of each sum decides which value survives. The last two methods read connection type
 * and carrier name straight from system services.
 */
package app.tracking

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.sylavel.nca.analytics.model.Event
import com.sylavel.nca.analytics.model.NewsAuEvent
import com.sylavel.nca.analytics.model.omniture.OmnitureEvent
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.data.tracking.MyNewsAddMatadata
import com.sylavel.taus.common.data.tracking.MyNewsSaveMatadata
import com.sylavel.taus.common.data.tracking.PodcastMetaData
import com.sylavel.taus.common.data.tracking.ShowMoreButtonMataData
import com.sylavel.taus.common.data.tracking.TopStoryMetaData
import com.sylavel.taus.common.data.tracking.VideoPlayEventMetaData
import java.util.Locale

/**
 * Builds [OmnitureEvent] instances from action/metadata pairs.
 */
object OmnitureEventBuilder {

    /**
     * Emits a "mynews.save" track whose id.mynewsitem comes from the pipeline name and whose
     * pageinfo.section is the item title; a null userId is sent as "anonymous".
     */
    fun trackMyNewsAdd(
        action: NewsAuEvent,
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: MyNewsAddMatadata,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val pipelineName = PageNameBuilder.pipelineName(data.pipeline)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        // The pairs are added after the session data, so they replace any session entry with the
        // same key.
        val raw = session + listOf<Pair<String, Any?>>(
            "id.mynewsitem" to pipelineName,
            "pageinfo.section" to data.title,
        )
        return OmnitureEvent.Track("mynews.save", raw)
    }

    /**
     * Sends a "video" track made of session data, the route's page sections and the article
     * fields, in that order, so article and section values override session values on any shared
     * key.
     */
    fun trackArticleVideo(
        action: NewsAuEvent,
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: ArticleTrackingMetaData,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val article = PageNameBuilder.articleTrackingData(data)
        val sections = PageNameBuilder.pageInfoSections(data.route)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        val raw = session + sections + article
        return OmnitureEvent.Track("video", raw)
    }

    /**
     * Reports a feature click on an explore carousel; if data or its sectionLabel is null,
     * feature.name is sent as an empty string instead of being left out.
     */
    fun trackTopStoryFeature(
        action: NewsAuEvent,
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: TopStoryMetaData?,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val label = data?.sectionLabel?.let { PageNameBuilder.exploreCarouselName(data.storyIndex, it) }
            ?: ""
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        val raw = session + listOf<Pair<String, Any?>>("feature.name" to label)
        return OmnitureEvent.Track("feature.click", raw)
    }

    /**
     * Builds a screen event named from the given prefix, with pageinfo.section forced to "home"
     * over whatever the session map holds.
     */
    fun trackHomeScreen(
        pageNamePrefix: String,
        userId: String?,
        membershipType: String,
        loginStatus: String,
        context: Context,
        screenLoadTime: Int,
    ): OmnitureEvent.Screen {
        val pageName = PageNameBuilder.homePageName(pageNamePrefix)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        val raw = session + listOf<Pair<String, Any?>>("pageinfo.section" to "home").toMap()
        return OmnitureEvent.Screen(pageName, raw)
    }

    /**
     * Like the home screen event, but the menu page name is used, and both pageinfo.section "menu"
     * and pageinfo.contenttype "index" are set after the session data so they win.
     */
    fun trackMenuScreen(
        pageNamePrefix: String,
        userId: String?,
        membershipType: String,
        loginStatus: String,
        context: Context,
        screenLoadTime: Int,
    ): OmnitureEvent.Screen {
        val pageName = PageNameBuilder.menuPageName(pageNamePrefix)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        val extras = listOf<Pair<String, Any?>>(
            "pageinfo.section" to "menu",
            "pageinfo.contenttype" to "index",
        )
        return OmnitureEvent.Screen(pageName, session + extras.toMap())
    }

    /**
     * Sends a comments feature click whose feature.name depends on data.from. For "settings" it is
     * a fixed string; for "comments" with headline "H" it becomes "taus|comments|allcomments|1|H";
     * for any other value the section is "myactivity" and the key is 2.
     */
    fun trackCommentsFeature(
        action: NewsAuEvent,
        data: ArticleTrackingMetaData,
        userId: String?,
        membershipType: String,
        loginStatus: String,
        context: Context,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val article = PageNameBuilder.articleTrackingData(data)
        val contentType = PageNameBuilder.articlePageName(
            data.contentType, data.hasVideo, data.hasEdTool, data.isCommentEnabled,
        )
        val sections = PageNameBuilder.pageInfoSections(data.route)
        // Only the exact value "comments" selects key 1 and section allcomments; every other
        // value, null included, selects key 2 and myactivity.
        val fromKey = if (data.from == "comments") 1 else 2
        val fromSection = if (data.from == "comments") "allcomments" else "myactivity"
        val extras = listOf<Pair<String, Any?>>(
            "pageinfo.contenttype" to contentType,
            "feature.name" to if (data.from == "settings")
                "taus|settings|comments|1|myactivity|settings"
            else
                "taus|comments|$fromSection|$fromKey|${data.headline}",
        )
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        // Whenever the source is not "comments" (settings included), the article fields are left
        // out and only session, extras and sections are sent; sections come last in both branches,
        // so they override earlier keys.
        val payload = if (fromSection == "myactivity") session + extras.toMap() + sections
        else session + extras.toMap() + article + sections
        return OmnitureEvent.Track("feature.click", payload)
    }

    /**
     * Sends a podcast audio track; the event name comes from the action, and every podcast field
     * may be missing, because data is nullable.
     */
    fun trackPodcast(
        action: NewsAuEvent,
        data: PodcastMetaData?,
        userId: String?,
        membershipType: String,
        loginStatus: String,
        context: Context,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        // Only complete and pause have their own names; error and any other action both map to
        // "audio.error".
        val sprintMode = when (action) {
            Event.PODCASTS_COMPLETE -> "audio.end"
            Event.PODCASTS_ERROR -> "audio.error"
            Event.PODCASTS_PAUSE -> "audio.pause"
            else -> "audio.error"
        }

        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        // Text fields are lowercased with Locale.ROOT, so the result does not change with the
        // device language.
        val audio = mapOf<String, Any?>(
            "pageinfo.section" to "audio",
            "pageinfo.contenttype" to "audio",
            "audio.channel" to data?.channelTitle?.lowercase(Locale.ROOT),
            "audio.category" to data?.itunesCategory?.lowercase(Locale.ROOT),
            "audio.ep.id" to data?.episodeId,
            "audio.ep.name" to data?.episodeName?.lowercase(Locale.ROOT),
            "audio.ep.type" to data?.episodeType?.lowercase(Locale.ROOT),
            "audio.length" to data?.episodeDuration?.toLong(),
            "pageName" to data?.pageName,
            "audio.type" to "podcast",
        ).filterValues { it != null }

        // Session data goes in first, so the audio keys replace session keys with the same name.
        val props = buildMap<String, Any?> {
            putAll(session + audio)
            val slug = data?.slug
            // pageinfo.section2 is added only for a non-empty slug, lowercased, and it is put
            // last, so it overrides any earlier value.
            if (!slug.isNullOrEmpty()) put("pageinfo.section2", slug.lowercase(Locale.ROOT))
        }
        return OmnitureEvent.Track(sprintMode, props)
    }

    /**
     * Emits a "prefc.followedfacet" track; both prefc.followed (through pipelineName) and
     * pageinfo.section are derived from data.title.
     */
    fun trackFollowedFacet(
        action: NewsAuEvent,
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: MyNewsAddMatadata,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val pipelineName = PageNameBuilder.pipelineName(data.title)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        val raw = session + listOf<Pair<String, Any?>>(
            "prefc.followed" to pipelineName,
            "pageinfo.section" to data.title,
        )
        return OmnitureEvent.Track("prefc.followedfacet", raw)
    }

    /**
     * Emits "mynews.save" with the pipeline name as id.mynewsitem and a fixed pageinfo.section of
     * "mynews".
     */
    fun trackMyNewsSave(
        action: NewsAuEvent,
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: MyNewsSaveMatadata,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val pipelineName = PageNameBuilder.pipelineName(data.pipeline)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        val raw = session + listOf<Pair<String, Any?>>(
            "id.mynewsitem" to pipelineName,
            "pageinfo.section" to "mynews",
        )
        return OmnitureEvent.Track("mynews.save", raw)
    }

    /**
     * Reports a click on a section's show-more button, with feature.name built from the section
     * title.
     */
    fun trackShowMore(
        action: NewsAuEvent,
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: ShowMoreButtonMataData,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val name = PageNameBuilder.sectionOpenWebsiteName(data.sectionTitle)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        val raw = session + listOf<Pair<String, Any?>>("feature.name" to name)
        return OmnitureEvent.Track("feature.click", raw)
    }

    /**
     * Reports a homepage carousel story click; feature.name encodes the story index, section
     * label, content type and the video, ed tool and comment flags.
     */
    fun trackStoryClick(
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: TopStoryMetaData,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val name = PageNameBuilder.homepageCarouselName(
            data.storyIndex,
            data.sectionLabel,
            data.contentType,
            data.hasVideo,
            data.hasEdTool,
            data.isCommentEnabled,
        )
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        return OmnitureEvent.Track("feature.click", session + listOf<Pair<String, Any?>>("feature.name" to name))
    }

    /**
     * Chooses feature.name in two steps: a base name from the story index, then a carousel name
     * that replaces it when a section label is present.
     */
    fun trackStoryFeature(
        action: NewsAuEvent,
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: TopStoryMetaData?,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        // Index 1 with data present uses the defcon name; a null data falls back to top-stories
        // index 1, and any other index uses its own top-stories name.
        val name = if (data != null && data.storyIndex == 1) {
            PageNameBuilder.homepageDefconName()
        } else {
            PageNameBuilder.topStoriesPageName(data?.storyIndex ?: 1)
        }
        // Example: data with storyIndex 3 and a non-null sectionLabel gives the carousel name;
        // with a null sectionLabel it gives topStoriesPageName(3).
        val feature = data?.sectionLabel?.let {
            PageNameBuilder.homepageCarouselName(
                data.storyIndex, it,
                data.contentType, data.hasVideo, data.hasEdTool, data.isCommentEnabled,
            )
        } ?: name
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        return OmnitureEvent.Track("feature.click", session + listOf<Pair<String, Any?>>("feature.name" to feature))
    }

    /**
     * Reports a top-stories teaser click, naming it from index, section label and the video, ed
     * tool and comment flags.
     */
    fun trackStoryTeaser(
        membershipType: String,
        loginStatus: String,
        userId: String?,
        context: Context,
        data: TopStoryMetaData,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val name = PageNameBuilder.topStoriesPageNameWithContent(
            data.storyIndex,
            data.sectionLabel,
            data.hasVideo,
            data.hasEdTool,
            data.isCommentEnabled,
        )
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        return OmnitureEvent.Track("feature.click", session + listOf<Pair<String, Any?>>("feature.name" to name))
    }

    /**
     * Sends a "video" track for a played clip, combining session data, the media fields, the
     * article fields and the route sections, in that order.
     */
    fun trackVideoPlay(
        action: NewsAuEvent,
        data: VideoPlayEventMetaData,
        userId: String?,
        membershipType: String,
        loginStatus: String,
        context: Context,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val article = PageNameBuilder.articleTrackingData(data.articleData)
        val contentType = PageNameBuilder.articlePageName(
            data.articleData.contentType,
            data.articleData.hasVideo,
            data.articleData.hasEdTool,
            data.articleData.isCommentEnabled,
        )
        val sections = PageNameBuilder.pageInfoSections(data.articleData.route)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        // The video id, title and source are lowercased with Locale.ROOT; article and section maps
        // are added after this one and replace any key they share with it.
        val video = mapOf<String, Any?>(
            "media.id" to data.videoId.lowercase(Locale.ROOT),
            "media.name" to data.videoTitle.lowercase(Locale.ROOT),
            "media.source" to data.videoSource.lowercase(Locale.ROOT),
            "pageinfo.contenttype" to contentType,
        )
        return OmnitureEvent.Track("video", session + video + article + sections)
    }

    /**
     * Sends "reply.show" with the article content type, then the article fields and route
     * sections, each later map overriding earlier keys.
     */
    fun trackReplyShow(
        action: NewsAuEvent,
        data: ArticleTrackingMetaData,
        userId: String?,
        membershipType: String,
        loginStatus: String,
        context: Context,
        screenLoadTime: Int,
    ): OmnitureEvent.Track {
        val article = PageNameBuilder.articleTrackingData(data)
        val contentType = PageNameBuilder.articlePageName(
            data.contentType, data.hasVideo, data.hasEdTool, data.isCommentEnabled,
        )
        val sections = PageNameBuilder.pageInfoSections(data.route)
        val session = PageNameBuilder.buildSessionData(
            ArticleMetaDataUtils.getOrientation(context),
            userId ?: "anonymous",
            membershipType,
            loginStatus,
            ArticleMetaDataUtils.isNetworkActive(context),
            screenLoadTime,
        )
        return OmnitureEvent.Track(
            "reply.show",
            session + listOf<Pair<String, Any?>>("pageinfo.contenttype" to contentType) + article + sections,
        )
    }

    /**
     * Maps the active network's legacy type constant to a short lowercase label.
     */
    fun connectionType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the safe call yields null, so the result is "none"; any type
        // constant not listed becomes "other".
        return when (cm.activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_MOBILE -> "mobile"
            ConnectivityManager.TYPE_BLUETOOTH -> "bluetooth"
            ConnectivityManager.TYPE_ETHERNET -> "ethernet"
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_WIMAX -> "wimax"
            // -1 is the platform's "no connection type" value
            null, -1 -> "none"
            else -> "other"
        }
    }

    /**
     * Returns the SIM operator name exactly as TelephonyManager reports it, with no mapping or
     * fallback.
     */
    fun carrierName(context: Context): String {
        val tel = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tel.simOperatorName
    }
}
