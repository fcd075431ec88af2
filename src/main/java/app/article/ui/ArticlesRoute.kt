/*
 * Connects the article view model to the article screen. Three view model flows are collected with
 * lifecycle awareness: article metadata, UI state and one-shot UI effects. The latest effect keys
 * a DisposableEffect, where an image effect calls the image navigation callback and an empty
 * effect shows an indefinite snackbar whose OK action sends an event back to the view model. All
 * other callbacks go on to ArticleScreen, some reshaped to the argument lists it expects.
 */
package app.article.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.article.ArticleViewModel
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import app.player.ui.ArticleEvent
import app.player.ui.ArticleState
import app.tracking.ArticleMetaDataUtils
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.video.navigation.VideoViewArgs
import app.player.ui.ArticleUiEffect
import app.article.ui2.ArticleScreen
import app.videos.viewmodels.VideoPlaybackViewModel
import kotlinx.coroutines.launch
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel

/**
 * The view model defaults to the one Hilt provides for the current ViewModelStoreOwner. The video
 * playback view model has no default and must be supplied by the caller.
 */
@Composable
fun ArticlesRoute(
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onNavigationUpClicked: () -> Unit,
    imageClicked: (ArticleImageArgs) -> Unit,
    viewImageGalleryClicked: (String, ArticleTrackingMetaData) -> Unit,
    commentsClicked: (String, ArticleTrackingMetaData, String, String, CoralUpgradeConfig) -> Unit,
    videoViewClicked: (VideoViewArgs) -> Unit,
    onTaboolaItemClicked: (String, Boolean) -> Unit,
    onArticleBreachCountReach: () -> Unit,
    onIndexClicked: (String) -> Unit,
    onArticleClicked: (String, String) -> Unit,
    onMoreCoverageItemClicked: (String, String, Any) -> Unit,
    onWebViewPreferenceClicked: (NAWebViewArgs) -> Unit,
    onImageClicked: (List<*>, Int) -> Unit,
    onBodyButtonClicked: (String) -> Unit,
    model: ArticleViewModel = hiltViewModel(),
    onValsaRaCLick: (String, String) -> Unit,
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    onCtaLinkClick: (Context, String, Boolean) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel
) {

    val articleState by model.articleMetaData.collectAsStateWithLifecycle()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The initial DismissEffect falls into the empty else branch below, so nothing fires on first
    // composition before the flow emits.
    val effectState by model.effect.collectAsStateWithLifecycle(
        initialValue = ArticleUiEffect.DismissEffect.instance,
        lifecycle = LocalLifecycleOwner.current.lifecycle
    )
    // remember keeps one host across recompositions; the same host is handed to ArticleScreen.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here in composition so the CTA callback below can pass it on without reading a
    // CompositionLocal from a click lambda.
    val context = LocalContext.current

    // The block re-runs only when the collected effect changes; an effect equal to the previous
    // one does not fire again.
    DisposableEffect(effectState) {
        when (effectState) {
            is ArticleUiEffect.ImageArgsEffect -> {
                // A missing image argument falls back to a default ArticleImageArgs, so the
                // callback never gets null.
                imageClicked(
                    (effectState as ArticleUiEffect.ImageArgsEffect).imageArgs()
                        ?: ArticleImageArgs()
                )
            }

            is ArticleUiEffect.EmptyEffect -> {
                // Launched in the view model's scope rather than the effect's, so the snackbar
                // keeps waiting even after this effect is disposed or re-keyed.
                model.viewModelScope.launch {
                    // Suspends until the user taps OK or the snackbar is dismissed; Indefinite
                    // means it never times out by itself.
                    val result = snackbarHostState.showSnackbar(
                        message = "",
                        actionLabel = "OK",
                        duration = SnackbarDuration.Indefinite
                    )
                    when (result) {

                        SnackbarResult.ActionPerformed -> {
                            model.setEvent(ArticleEvent.EmptyEventO.instance)
                        }

                        SnackbarResult.Dismissed -> {

                        }
                    }
                }
            }

            else -> {
            }
        }
        // Runs when the effect key changes or the route leaves composition.
        onDispose { model.effect }

    }

    // The screen's String callbacks are turned into the navigation arguments of the shown story.
    val tracking = { ArticleMetaDataUtils.buildTrackingMetaData((uiState as? ArticleState.ArticleDetailWithId)?.articleModel?.newsStory ?: NewsStory()) }
    // tracking is evaluated at click time, so it reads the newest uiState; any state other than
    // ArticleDetailWithId yields metadata built from an empty NewsStory. The Taboola and CTA
    // callbacks always pass false, and an image click becomes a one-item list opened at index 0.
    ArticleScreen(
        windowSize = windowSize,
        navController = navController,
        imageClicked = imageClicked,
        viewImageGalleryClicked = { newsStoryId, _ -> viewImageGalleryClicked(newsStoryId, tracking()) },
        videoViewClicked = videoViewClicked,
        articleMetaData = articleState,
        onNavigationUpClicked = onNavigationUpClicked,
        commentsClicked = commentsClicked,
        onTaboolaItemClicked = { url, _ -> onTaboolaItemClicked(url, false) },
        onIndexClicked = onIndexClicked,
        onArticleClicked = onArticleClicked,
        onMoreCoverageItemClicked = onMoreCoverageItemClicked,
        onWebViewPreferenceClicked = { onWebViewPreferenceClicked(NAWebViewArgs(url = it)) },
        onImageClicked = { url, _ -> onImageClicked(listOf(url), 0) },
        onBodyButtonClicked = onBodyButtonClicked,
        snackbarHostState = snackbarHostState,
        onValsaRaCLick = onValsaRaCLick,
        onNavigateToFullScreen = onNavigateToFullScreen,
        onCtaLinkClick = { _, url, _ -> onCtaLinkClick(context, url, false) },
        videoPlaybackViewModel = videoPlaybackViewModel
    )
}
