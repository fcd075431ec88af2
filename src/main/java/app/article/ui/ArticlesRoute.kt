package app.article.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.article.ArticleViewModel
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import app.player.ui.ArticleEvent
import app.player.ui.ArticleUiEffect
import app.article.ui2.ArticleScreen
import app.videos.viewmodels.VideoPlaybackViewModel
import kotlinx.coroutines.launch

/**
 * Route-level composable that collects the article view model's state and turns its one-off
 * effects into navigation callbacks or a snackbar.
 */
@Composable
fun ArticlesRoute(
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onNavigationUpClicked: () -> Unit,
    imageClicked: (ArticleImageArgs?) -> Unit,
    viewImageGalleryClicked: (Int, String) -> Unit,
    commentsClicked: (String, String, String?, String?, String?) -> Unit,
    videoViewClicked: (String) -> Unit,
    onTaboolaItemClicked: (String, String) -> Unit,
    onArticleBreachCountReach: () -> Unit,
    onIndexClicked: (String) -> Unit,
    onArticleClicked: (String, String) -> Unit,
    onMoreCoverageItemClicked: (String, String, String) -> Unit,
    onWebViewPreferenceClicked: (String) -> Unit,
    onImageClicked: (String, String) -> Unit,
    onBodyButtonClicked: (String) -> Unit,
    model: ArticleViewModel = hiltViewModel(),
    onValsaRaCLick: (String, String) -> Unit,
    onNavigateToFullScreen: (String, String, String) -> Unit,
    onCtaLinkClick: (String, String, String?) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel
) {

    // Collection pauses while the lifecycle is below STARTED, so no state is gathered in the
    // background.
    val articleState by model.articleMetaData.collectAsStateWithLifecycle()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Until the first effect arrives, DismissEffect stands in and falls through to the no-op
    // branch, so first composition triggers nothing.
    val effectState by model.effect.collectAsStateWithLifecycle(
        initialValue = ArticleUiEffect.DismissEffect.instance,
        lifecycle = LocalLifecycleOwner.current.lifecycle
    )
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the effect value, so the block re-runs only when the effect changes; an effect
    // equal to the previous one does not fire again.
    DisposableEffect(effectState) {
        when (effectState) {
            is ArticleUiEffect.ImageArgsEffect -> {
                // A null image argument is replaced with a default ArticleImageArgs, so the
                // callback always receives a non-null value.
                imageClicked(
                    (effectState as ArticleUiEffect.ImageArgsEffect).imageArgs()
                        ?: ArticleImageArgs()
                )
            }

            is ArticleUiEffect.EmptyEffect -> {
                // Launched in viewModelScope, so the indefinite snackbar keeps waiting for a
                // result even when the effect key changes or this route leaves composition.
                model.viewModelScope.launch {
                    val result = snackbarHostState.showSnackbar(
                        message = "",
                        actionLabel = "OK",
                        duration = SnackbarDuration.Indefinite
                    )
                    when (result) {

                        // Only tapping OK reports back to the view model; a dismissal has no
                        // follow-up.
                        SnackbarResult.ActionPerformed -> {
                            model.setEvent(ArticleEvent.SnackbarActionPerformed)
                        }

                        SnackbarResult.Dismissed -> {

                        }
                    }
                }
            }

            else -> {
            }
        }
        onDispose { model.effect }

    }

    // The same host state is passed down so the screen displays the snackbar launched above.
    ArticleScreen(
        windowSize = windowSize,
        navController = navController,
        imageClicked = imageClicked,
        viewImageGalleryClicked = viewImageGalleryClicked,
        videoViewClicked = videoViewClicked,
        articleMetaData = articleState,
        onNavigationUpClicked = onNavigationUpClicked,
        commentsClicked = commentsClicked,
        onTaboolaItemClicked = onTaboolaItemClicked,
        onIndexClicked = onIndexClicked,
        onArticleClicked = onArticleClicked,
        onMoreCoverageItemClicked = onMoreCoverageItemClicked,
        onWebViewPreferenceClicked = onWebViewPreferenceClicked,
        onImageClicked = onImageClicked,
        onBodyButtonClicked = onBodyButtonClicked,
        snackbarHostState = snackbarHostState,
        onValsaRaCLick = onValsaRaCLick,
        onNavigateToFullScreen = onNavigateToFullScreen,
        onCtaLinkClick = onCtaLinkClick,
        videoPlaybackViewModel = videoPlaybackViewModel
    )
}
