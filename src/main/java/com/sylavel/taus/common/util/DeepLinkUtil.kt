/*
 * Turns a deep link's type, optional article id and path segments into a destination Uri and the
 * tab to show. toNavType maps a raw type string to the enum, and buildDeepLinkUriAndTab picks a
 * Uri builder for that type. firstSegmentAfterAppRoute derives an upper-case section label from a
 * segment. Types without a builder return an empty Uri with their own type, and index links with
 * an unsupported segment count fall back to HOME.
 */
package com.sylavel.taus.common.util

import android.net.Uri

import com.sylavel.taus.common.DestinationDeepLink
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.models.config.ConfigSection

object DeepLinkUtil {

    fun buildDeepLinkUriAndTab(
        deepLinkType: DeepLinkNavigationType,
        articleId: String?,
        pathSegments: List<String>
    ): Pair<Uri, DeepLinkNavigationType> {
        val result = when (deepLinkType) {
            DeepLinkNavigationType.ARTICLE -> {
                val uri =
                    DestinationDeepLink.DestinationArticleDeepLink.getArticleDeepLinkUri(ArticleArgs(id = articleId))
                uri to DeepLinkNavigationType.ARTICLE
            }

            // AUDIO reuses the podcast route and is reported back as PODCAST; a null id is passed
            // as an empty string.
            DeepLinkNavigationType.PODCAST, DeepLinkNavigationType.AUDIO -> {
                val uri =
                    DestinationDeepLink.DestinationArticleDeepLink.getPodcastDeepLinkUri("podcastRss", articleId ?: "")
                uri to DeepLinkNavigationType.PODCAST
            }

            // No Uri is built here, so the caller can act only on the returned type.
            DeepLinkNavigationType.TODAYS_PAPER -> Uri.parse("") to DeepLinkNavigationType.TODAYS_PAPER

            DeepLinkNavigationType.MIND_GAMES -> Uri.parse("") to DeepLinkNavigationType.MIND_GAMES

            DeepLinkNavigationType.SETTINGS -> Uri.parse("") to DeepLinkNavigationType.SETTINGS

            DeepLinkNavigationType.INDEX -> {
                // One to three segments are rejoined with slashes into the section path, and the
                // label comes from the last segment; e.g. ["a","b"] gives the path "a/b" with a
                // label from "b". Any other count, zero included, gives HOME with an empty Uri.
                when (pathSegments.size) {
                    1 -> {
                        val uri =
                            DestinationDeepLink.DestinationArticleDeepLink.getSeeMoreDeeplinkUri(ConfigSection(
                                pathSegments[0],
                                pathSegments[0].firstSegmentAfterAppRoute()
                            ))
                        uri to DeepLinkNavigationType.INDEX
                    }

                    2 -> {
                        val sectionPath = pathSegments[0] + "/" + pathSegments[1]
                        val uri =
                            DestinationDeepLink.DestinationArticleDeepLink.getSeeMoreDeeplinkUri(ConfigSection(
                                sectionPath,
                                pathSegments[1].firstSegmentAfterAppRoute()
                            ))
                        uri to DeepLinkNavigationType.INDEX
                    }

                    3 -> {
                        val sectionPath = pathSegments[0] + "/" + pathSegments[1] + "/" + pathSegments[2]
                        val uri =
                            DestinationDeepLink.DestinationArticleDeepLink.getSeeMoreDeeplinkUri(ConfigSection(
                                sectionPath,
                                pathSegments[2].firstSegmentAfterAppRoute()
                            ))
                        uri to DeepLinkNavigationType.INDEX
                    }

                    else -> Uri.parse("") to DeepLinkNavigationType.HOME
                }
            }

            DeepLinkNavigationType.HOME -> Uri.parse("") to DeepLinkNavigationType.HOME
        }

        return result
    }

    /**
     * Takes the first part after the prefix and its following slash, upper-cased, or empty when
     * the prefix is absent or nothing follows; "app-route/news/world" gives "NEWS", and
     * "app-route" gives "".
     */
    fun String.firstSegmentAfterAppRoute(): String {
        if (!this.startsWith("app-route")) {
            return ""
        }

        return this
            .substringAfter("app-route")
            .substringAfter("/")
            .substringBefore("/")
            .takeIf { it.isNotEmpty() }
            ?.uppercase() ?: ""
    }

    /**
     * Input is trimmed and lower-cased first, so " Article " maps to ARTICLE; null and any unknown
     * string give HOME, the same as "home".
     */
    fun String?.toNavType(): DeepLinkNavigationType {
        val result = when (this?.trim()?.lowercase()) {
            "article" -> DeepLinkNavigationType.ARTICLE
            "podcast" -> DeepLinkNavigationType.PODCAST
            "audio" -> DeepLinkNavigationType.AUDIO
            "index" -> DeepLinkNavigationType.INDEX
            "todayspaper" -> DeepLinkNavigationType.TODAYS_PAPER
            "mind_games" -> DeepLinkNavigationType.MIND_GAMES
            "settings" -> DeepLinkNavigationType.SETTINGS
            "home" -> DeepLinkNavigationType.HOME
            else -> DeepLinkNavigationType.HOME
        }
        return result
    }

    /**
     * Enum providing corresponding type of content
     */
    enum class DeepLinkNavigationType {
        /**
         * HOME is also the fallback from toNavType and from index links that have an unsupported
         * segment count.
         */
        HOME,
        ARTICLE,
        PODCAST,
        AUDIO,
        TODAYS_PAPER,
        INDEX,
        MIND_GAMES,
        SETTINGS
    }
}
