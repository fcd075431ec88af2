/*
 * Builds deep-link Intents and URIs under the taus-app scheme and exposes the matching route
 * patterns with brace placeholders. Article and see-more links embed their arguments as Gson JSON,
 * URI-encoded into a single path segment, while podcast links put the URL-encoded RSS address into
 * the path and add capiId as a query only when it is present.
 */
package com.sylavel.taus.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.google.gson.Gson
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.models.config.ConfigSection
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object DestinationDeepLink {

    private val BaseUri = Uri.parse("taus-app://com.sylavel.theaustralian")
    const val EXTRA_SPECIAL_DEEPLINK_TARGET_TYPE = "EXTRA_SPECIAL_DEEPLINK_TARGET_TYPE"
    const val TODAY_PAPER_DEEPLINK = "lorbeRia"
    const val MIND_GAMES_DEEPLINK = "mindgames"
    const val PODCAST_BASE_DEEPLINK = "podcast"
    const val DEEPLINK_EXTRA_ARTICLE_ID = "DEEPLINK_EXTRA_ARTICLE_ID"
    const val DEEPLINK_EXTRA_PODCAST_RSS = "DEEPLINK_EXTRA_PODCAST_RSS"
    const val podcastId = "deeplink_id"
    const val capiId = "capi_Id"
    const val slug = "deeplink_slug"

    /**
     * Targets MainActivity by class name within the caller's package and passes the link as a
     * string extra rather than as Intent data.
     */
    fun createDeepLinkIntent(context: Context, deepLinkUriString: String): Intent {
        return Intent().apply {
            setClassName(
                context.packageName,
                "com.sylavel.theaustralian.ui.main.MainActivity"
            )
            putExtra(EXTRA_SPECIAL_DEEPLINK_TARGET_TYPE, deepLinkUriString)
        }
    }

    fun encodeUrl(url: String): String {
        // Form encoding, so "a b/c" becomes "a+b%2Fc"; the result holds no slash and fits in one
        // path segment.
        return URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
    }

    object DestinationArticleDeepLink {
        private val ArticleDetailsPattern = "$BaseUri/article_detail_route/{articleMetadata}"
        private val PodcastShowPagePattern =
            "$BaseUri/podcast_showPage/{slug}/{omnyRssUrl}/{podcastsId}?capiId={capiId}"

        private val SeeMoreDetailsPattern =
            "$BaseUri/seeMoreItem_route/{seeMoreItemArg}"


        fun getArticleDeepLinkUri(args: ArticleArgs): Uri {
            // Encoding the JSON keeps its slashes and braces from splitting the path, so the whole
            // object fills the {articleMetadata} slot.
            val articleArgsJson = Uri.encode(Gson().toJson(args))
            return ("$BaseUri/article_detail_route/$articleArgsJson").toUri()
        }

        val articleDetailsPattern: String
            get() = ArticleDetailsPattern

        fun getPodcastDeepLinkUri(podcastRss: String, capiId: String): Uri {
            // An empty capiId leaves the URI with no query string at all.
            val capiIdParam = if (capiId.isEmpty()) "" else "?capiId=${Uri.encode(capiId)}"
            val podcastURI = "$BaseUri/podcast_showPage/$slug/${encodeUrl(podcastRss)}/$podcastId$capiIdParam"
            return podcastURI.toUri()
        }

        val podcastShowPagePattern: String
            get() = PodcastShowPagePattern


        val seeMoreDetailsPattern: String
            get() = SeeMoreDetailsPattern

        fun getSeeMoreDeeplinkUri(args: ConfigSection): Uri {
            val configSectionJson = Uri.encode(Gson().toJson(args))
            return ("$BaseUri/seeMoreItem_route/$configSectionJson").toUri()
        }
    }


}
