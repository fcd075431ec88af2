/*
 * Shows a news story as a live blog below an article top bar, inside a modal bottom sheet that
 * holds the gifting panel. The composable asks ArticleViewModel to load the article, then reads
 * its state and comment upgrade config as lifecycle-aware state. It passes the story summary to
 * SelriTiaViewModel as URL-encoded JSON, then starts it. Clicks from the top bar and the live blog
 * are turned into the argument objects for the caller's navigation callbacks, and each carries the
 * same newStory.
 */
package app.article.ui2

import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.viewmodels.TopBarViewModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.video.navigation.VideoViewArgs
import app.selritia.SelriTiaAction
import app.article.ui.GiftingBottomSheet
import selritia.ui.SelriTiaScreen
import mapper.createLiveBlogBasicInfo
import theme.LiveBlogTheme
import article.ui.components.AppBar
import tracking.articleTrackingMetaData
import app.videos.viewmodels.VideoPlaybackViewModel
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel

/**
 * The sheet starts hidden and skips the half-expanded stop, so it moves only between hidden and
 * fully expanded. The top bar holds the same sheet state, and that is how the gifting panel is
 * opened.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelriTiaTAUSContent(
    newStory: NewsStory,
    onNavigationUpClicked: () -> Unit,
    topBarViewModel: TopBarViewModel,
    windowSize: WindowSizeClass,
    pageName: String,
    selriTiaViewModel: SelriTiaViewModel,
    articleViewModel: ArticleViewModel,
    commentsClicked: (
        articleLink: String,
        articleTrackingMetaData: ArticleTrackingMetaData,
        countryCode: String,
        source: String,
        coralConfig: CoralUpgradeConfig
    ) -> Unit,
    videoViewClicked: (args: VideoViewArgs) -> Unit,
    imageClicked: (args: ArticleImageArgs) -> Unit,
    onArticleLinkClicked: (
        url: String,
        articleId: String
    ) -> Unit,
    isPreview: Boolean = false,
    scrollIndex: Int = -1,
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    onCtaLinkClick: (String, String, String) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel,
    isSelriTia: Boolean
 ) {
    // ===== Data from ViewModels =====
    LaunchedEffect(Unit) {
        // This runs once, on first composition, and does not run again when newStory changes. A
        // null link is sent as an empty string rather than skipped.
        articleViewModel.loadArticle(
            newStory.id,
            newStory.link ?: "",
        )
    }


    // Reading through the delegate subscribes this composable, so a new commentCounts map
    // recomposes the top bar with the updated count.
    val articleState by articleViewModel.articleState.collectAsStateWithLifecycle()
    // When the flow holds null, a default CoralUpgradeConfig is built on that recomposition, so
    // both comment paths always pass a non-null config.
    val articleSheetState = articleViewModel.upgradeConfig.collectAsStateWithLifecycle().value ?: CoralUpgradeConfig()

    // ===== Bottom sheet state =====
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // ===== UI =====
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            val headline = newStory.headline ?: ""
            GiftingBottomSheet(
                modalSheetState = sheetState,
                windowSize = windowSize,
                newsShareLink = newStory.link,
                title = headline,
                sectionTitle = pageName,
                newsStory = newStory
            )
        },
        sheetBackgroundColor = MaterialTheme.colorScheme.surface
    ) {
        // Stacks the top bar, a 1dp divider and the live blog vertically, filling the sheet
        // layout's content area.
        Column(modifier = Modifier.fillMaxSize()) {
            // The count is looked up by story id, with null ids using the key "". If the map holds
            // 12 for the id, the bar shows "12". A missing entry becomes "" rather than "0". The
            // comments lambda repeats the lookup when it builds the tracking data, and it passes
            // the same four values as the live blog's comment handler.
            AppBar(
                modifier = Modifier.testTag("article_topbar"),
                onBackClick = onNavigationUpClicked,
                contentColor = if (isSystemInDarkTheme()) Color.Black else MaterialTheme.colorScheme.background,
                articleLink = newStory.link ?: "",
                showComments = newStory.commentsAllowed,
                newsStory = newStory,
                viewModel = topBarViewModel,
                modalSheetState = sheetState,
                commentCount = (articleState.commentCounts[newStory.id ?: ""] ?: "").toString(),
                commentsClicked = {
                    commentsClicked(
                        newStory.id ?: "",
                        articleTrackingMetaData(
                            newStory,
                            commentCount = (articleState.commentCounts[newStory.id ?: ""] ?: "").toString()
                        ),
                        articleViewModel.termsConditionUrl,
                        articleViewModel.commentGuidelinesUrl,
                        articleSheetState
                    )
                }
            )

            // Thin line under the top bar
            LinearProgressIndicator(
                progress = 0f,
                modifier = Modifier.height(1.dp).fillMaxWidth(),
                color = if (isSystemInDarkTheme()) Color.Black else MaterialTheme.colorScheme.background
            )

            // The live blog receives the story summary as URL-encoded JSON
            val info: SelriTiaBasicInfo =
                createLiveBlogBasicInfo(newStory, newStory.primarySection, isPreview, scrollIndex)
            // Gson turns info into JSON, and Uri.encode percent-escapes characters such as braces
            // and quotes. Both run on every recomposition, but only the value from the first pass
            // reaches the view model.
            val encodedArgs = Uri.encode(Gson().toJson(info))
            // Keyed on Unit, so this runs once while the composable stays in composition. A later
            // newStory or a recomputed encodedArgs is not resent. SetSelriTiaArgument is sent before Start
            // in the same coroutine, so loading always follows the arguments.
            LaunchedEffect(Unit) {
                // The argument must be set before Start, because Start is what triggers loading of
                // the live blog.
                selriTiaViewModel.handleEvent(SelriTiaAction.SetSelriTiaArgument(encodedArgs))
                selriTiaViewModel.handleEvent(SelriTiaAction.Start.INSTANCE)
            }

            // These values are visible only inside this subtree, so anything reading them must
            // stay within SelriTiaScreen.
            CompositionLocalProvider(
                articleViewModel.articleProvidedValue,
                articleViewModel.storyProvidedValue,
                articleViewModel.settingsProvidedValue,
                articleViewModel.trackingProvidedValue
            ) {
                // Only the live blog is themed here. The app bar and divider above it keep the
                // surrounding MaterialTheme colours.
                LiveBlogTheme {
                    // The article link handler receives fourteen values. It passes the first
                    // twelve, in order, into VideoViewArgs and ignores the last two. The video
                    // handler takes six strings but uses only the first, second and fifth as id,
                    // origin and title, filling the other nine text fields with "". The live
                    // blog's comment handler builds tracking data without a comment count, unlike
                    // the top-bar path. Image clicks wrap the URL and caption with the story's
                    // tracking data. The remaining callbacks and the playback view model are
                    // passed through unchanged.
                    SelriTiaScreen(
                        model = selriTiaViewModel,
                        articleLinkHandler = { originId, origin, title, description, imageUrl, videoUrl, duration,
                                               date, section, author, category, source, _, _ ->
                            videoViewClicked(
                                VideoViewArgs(
                                    originId, origin, title, description, imageUrl, videoUrl, duration,
                                    date, section, author, category, source, newStory
                                )
                            )
                        },
                        videoClickHandler = { originId: String, origin: String, _: String, _: String, title: String, _: String ->
                            videoViewClicked(
                                VideoViewArgs(originId, origin, title, "", "", "", "", "", "", "", "", "", newStory)
                            )
                        },
                        commentsClickHandler = {
                            val data = articleTrackingMetaData(newStory)
                            commentsClicked(
                                newStory.id ?: "",
                                data,
                                articleViewModel.termsConditionUrl,
                                articleViewModel.commentGuidelinesUrl,
                                articleSheetState
                            )
                        },
                        imageClickHandler = { url: String, caption: String ->
                            imageClicked(ArticleImageArgs(url, caption, articleTrackingMetaData(newStory)))
                        },
                        onArticleLinkClicked = onArticleLinkClicked,
                        onNavigateToFullScreen = onNavigateToFullScreen,
                        onCtaLinkClick = onCtaLinkClick,
                        videoPlaybackViewModel = videoPlaybackViewModel,
                        isSelriTia = isSelriTia
                    )
                }
            }
        }
    }
}
