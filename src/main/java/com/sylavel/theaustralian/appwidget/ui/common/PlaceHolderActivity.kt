/*
 * Trampoline screen that receives widget launches, turns their extras into a deep-link URI and a
 * default tab, forwards the user and then finishes. onCreate reads the extras, hands them to
 * buildDeepLinkUriAndTab, and then asks the view model whether the user has paywall access.
 * Subscribers, and launches carrying the gift flag, go to MainActivity with the URI as intent
 * data. Everyone else goes to OnBoardScreenActivity with the article id, tab and type as extras.
 * The companion constants are the extra keys and deep-link type values shared with the widget
 * action callbacks.
 */
package com.sylavel.theaustralian.appwidget.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.sylavel.taus.common.DestinationDeepLink
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.models.config.ConfigSection
import com.sylavel.theaustralian.ui.main.MainActivity
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import timber.log.Timber

@AndroidEntryPoint
class PlaceHolderActivity : Hilt_PlaceHolderActivity() {
    private val viewModel: PlaceHolderViewModel by viewModels()

    /**
     * Returns the URI to open and a tab name. The tab is "Home" except in the two-segment
     * "app-route" case, which returns a null URI and the second segment as the tab. Unknown or
     * null types give a null URI, as does OTHER with null segments, none, or more than three.
     */
    private fun buildDeepLinkUriAndTab(
        deepLinkType: String?,
        articleId: String?,
        isFromGiftConsume: Boolean,
        pathSegments: ArrayList<String>?,
    ): Pair<Uri?, String> {
        val tab = "Home"

        val deepLinkUri =
            when (deepLinkType) {
                ARTICLE -> DestinationDeepLink.DestinationArticleDeepLink.getArticleDeepLinkUri(
                    ArticleArgs(articleId, pageName = "home screen widget", fromGiftingConsume = isFromGiftConsume),
                )

                // PODCAST and AUDIO build the same podcast URI, and a null article id becomes an
                // empty capiId.
                PODCAST ->
                    DestinationDeepLink.DestinationArticleDeepLink.getPodcastDeepLinkUri(
                        podcastRss = "podcastRss",
                        capiId = articleId ?: "",
                    )

                AUDIO -> DestinationDeepLink.DestinationArticleDeepLink.getPodcastDeepLinkUri(
                    podcastRss = "podcastRss",
                    capiId = articleId ?: "",
                )

                // Path segments become a see-more section, e.g. ["sport","cricket"] gives route
                // "sport/cricket" and type "CRICKET".
                OTHER ->
                    when (pathSegments?.size) {
                        // For example, ["business"] gives route "business" and type "BUSINESS".
                        1 ->
                            DestinationDeepLink.DestinationArticleDeepLink.getSeeMoreDeeplinkUri(
                                args = ConfigSection(pathSegments[0], type = pathSegments[0].uppercase()),
                            )

                        2 -> {
                            val fromType = pathSegments[0]
                            // For example, ["app-route","video"] yields no URI and tab "video",
                            // which MainActivity then receives as DEFAULT_TAB.
                            if (fromType == "app-route") {
                                return null to pathSegments[1]
                            }
                            DestinationDeepLink.DestinationArticleDeepLink.getSeeMoreDeeplinkUri(
                                args =
                                    ConfigSection(
                                        route = "${pathSegments[0]}/${pathSegments[1]}",
                                        type = pathSegments[1].uppercase(),
                                    ),
                            )
                        }

                        // Three segments keep the whole path as the route and use the last
                        // segment, uppercased, as the type.
                        3 ->
                            DestinationDeepLink.DestinationArticleDeepLink.getSeeMoreDeeplinkUri(
                                args =
                                    ConfigSection(
                                        route = "${pathSegments[0]}/${pathSegments[1]}/${pathSegments[2]}",
                                        type = pathSegments[2].uppercase(),
                                    ),
                            )

                        else -> null
                    }

                else -> null
            }

        return deepLinkUri to tab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val articleId = intent.getStringExtra(ARTICLE_ID)
        val containGiftId = intent.getBooleanExtra(CONTAIN_GIFT_ID, false)
        val isFromGiftConsume = intent.getBooleanExtra(CONTAIN_GIFT_ID, false)
        val deepLinkType = intent.getStringExtra(DEEPLINK_TYPE)
        // extras can be null, so pathSegments is null when nothing was sent, and OTHER then falls
        // through to a null URI.
        val pathSegments = intent.extras?.getStringArrayList(PATH_SEGMENT)

        Timber.d("WidgetsPlaceHolderActivity, onCreate: $articleId")
        val (deepLinkUri, isTab) = buildDeepLinkUriAndTab(deepLinkType, articleId, isFromGiftConsume, pathSegments)

        // The gift flag bypasses the subscription check, and the subscription check blocks this
        // thread until the paywall query returns.
        if (viewModel.isSubscriberUser(this) || containGiftId) {
            val intent =
                if (deepLinkUri == null || deepLinkUri.toString().isBlank()) {
                    Intent(application, MainActivity::class.java)
                } else {
                    Intent(Intent.ACTION_VIEW, deepLinkUri, application, MainActivity::class.java)
                }.apply {
                    putExtra("EXTRA_ARTICLE_ID", articleId)
                    putExtra("DEFAULT_TAB", isTab)
                    putExtra("deepLinkType", deepLinkType)
                    putExtra(CONTAIN_GIFT_ID, containGiftId)
                }

            startActivity(intent)
        } else {
            val intent =
                Intent(application, OnBoardScreenActivity::class.java).apply {
                    // The onboarding path stores the article id under a different key than the
                    // MainActivity path does.
                    putExtra("DEEPLINK_EXTRA_ARTICLE_ID", articleId)
                    putExtra("DEFAULT_TAB", isTab)
                    putExtra("deepLinkType", deepLinkType)
                    putExtra(CONTAIN_GIFT_ID, containGiftId)
                }
            startActivity(intent)
        }

        // finish() runs on both paths, so this screen does not stay in the back stack.
        finish()
    }

    companion object {
        const val ARTICLE_ID = "ARTICLE_ID"
        const val DEEPLINK_TYPE = "DEEPLINK_TYPE"
        const val CONTAIN_GIFT_ID = "CONTAIN_GIFT_ID"
        const val PATH_SEGMENT = "PATH_SEGMENT"
        const val ARTICLE = "ARTICLE"
        const val AUDIO = "AUDIO"
        const val PODCAST = "PODCAST"
        const val OTHER = "OTHER"
        val storyTypes = listOf("news-story", "image-gallery", "live-coverage")
    }
}
