/*
 * Renders one article screen by reading the state that articleViewModel.uiState emits and handing
 * each kind of state to a matching composable: an empty view, a native web view, a single story
 * (SelriTiaTAUSContent or ArticleContentScreen), a pager over a list of stories, or an error
 * screen with retry. The many callbacks are passed through unchanged to those children, and the
 * screen itself only calls articleViewModel and topBarViewModel. One topBarViewModel is created
 * here and handed to every branch, and a LaunchedEffect fills its saved-story set. A lifecycle
 * hook calls articleViewModel.onResume() on each ON_RESUME, and the Scaffold shows snackbars from
 * the caller's SnackbarHostState.
 */
package app.article.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.ComposeLifecycleKt
import app.ui.ErrorScreenKt
import app.videos.viewmodels.VideoPlaybackViewModel
import app.designsystem.webview.NativeWebViewContent
import app.webview.model.NAWebViewMetaData
import article.ArticleMetaData
import app.player.ui.ArticleState
import app.article.body.ArticleListItem
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.R
import com.sylavel.article.viewmodels.TopBarViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import androidx.compose.ui.platform.LocalUriHandler
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.video.navigation.VideoViewArgs
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel

/**
 * Callers may supply selriTiaViewModel and articleViewModel; when they don't, the defaults are
 * resolved from the nearest view model store owner. videoPlaybackViewModel has no default and must
 * always be passed. The three functions that take it (SelriTiaTAUSContent, ArticleContentScreen
 * and ArticlePagerScreen) all receive this same instance.
 */
@Composable
fun ArticleScreen(
    windowSize: WindowSizeClass,
    navController: NavHostController,
    articleMetaData: ArticleMetaData,
    imageClicked: (image: ArticleImageArgs) -> Unit,
    viewImageGalleryClicked: (newsStoryId: String, imageId: String) -> Unit,
    videoViewClicked: (args: VideoViewArgs) -> Unit,
    onNavigationUpClicked: () -> Unit,
    commentsClicked: (String, ArticleTrackingMetaData, String, String, CoralUpgradeConfig) -> Unit,
    onTaboolaItemClicked: (String, String) -> Unit,
    onIndexClicked: (String) -> Unit,
    onArticleClicked: (String, String) -> Unit,
    onMoreCoverageItemClicked: (String, String, String) -> Unit,
    onWebViewPreferenceClicked: (String) -> Unit,
    onImageClicked: (String, String) -> Unit,
    onBodyButtonClicked: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    selriTiaViewModel: SelriTiaViewModel = hiltViewModel(),
    onValsaRaCLick: (String, String) -> Unit,
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    onCtaLinkClick: (String, String, String) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel,
    articleViewModel: ArticleViewModel = viewModel()
) {

    // The default hiltViewModel() uses the same owner as articleViewModel's default. Every branch
    // below therefore shares one top bar state.
    val topBarViewModel: TopBarViewModel = hiltViewModel()
    // Each new value from uiState recomposes the when below. Collection stops while the lifecycle
    // is below STARTED, which is the default minimum state of collectAsStateWithLifecycle.
    val uiState by articleViewModel.uiState.collectAsStateWithLifecycle()
    val effectFlow = articleViewModel.getEffects()
    effectFlow.collectAsStateWithLifecycle()
    // Runs once per entry into composition. The top bar learns whether the story from the metadata
    // passed in is saved; the id is "" when the metadata or its id is null.
    LaunchedEffect(Unit) {
        topBarViewModel.fetchSavedStories(articleMetaData.getArticleMetaData()?.getId() ?: "")
    }
    LocalUriHandler.current

    // Reload the article state whenever the screen comes back to the foreground
    ComposeLifecycleKt.ComposableLifecycle(null, { _: Any?, event: Any? ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> articleViewModel.onResume()
            else -> Unit
        }
    }, currentComposer, 0, 1)

    // The caller's SnackbarHostState feeds the Scaffold's host. Any message the caller shows on
    // that state appears over whichever branch is on screen.
    Scaffold(
        snackbarHost = { CustomSnackBarHost(snackbarHostState) }
    ) { innerPadding ->
        Box(
            modifier = Modifier
        ) {
            Box(
                modifier = Modifier
            ) {
                // Binding uiState to a local val lets each branch smart-cast state to its subtype.
                // A delegated property such as uiState cannot be smart-cast directly. States that
                // match no listed case render nothing.
                when (val state = uiState) {
                    is ArticleState.EmptyStateF -> {
                        EmptyState()
                    }

                    is ArticleState.ArticleDetailBase -> {
                        // When the story has no link, this branch draws nothing at all. Otherwise
                        // the URL is the link with articleId appended and no separator, so a link
                        // "/story/" and an id "42" load "/story/42".
                        state.article.newsStory.link?.let {
                            NativeWebViewContent(NAWebViewMetaData(it + state.articleId, null, null, null, false, false, false, null, 254, null))
                        }
                    }

                    is ArticleState.ArticleDetailWithId -> {
                        // This value is read once from savedIdsFlow's current set when the branch
                        // first composes. Because remember has no key, later emissions of
                        // savedIdsFlow do not change it here. The saved flag that
                        // updateArticleState receives is this first reading.
                        val savedState = remember { mutableStateOf(topBarViewModel.savedIdsFlow.value.contains(state.articleModel.newsStory.id)) }
                        val article = state.articleModel.newsStory
                        // Live coverage counts only when it is present and not disabled. Absent or
                        // disabled coverage yields a null version and falls through to
                        // ArticleContentScreen.
                        val version = article.calviNex?.takeIf {
                            it.isEnabled
                        }?.version
                        // Only a version of exactly 2 takes the SelriTiaTAUSContent path. Enabled
                        // coverage with version 1 or 3 renders through ArticleContentScreen, just
                        // like absent coverage.
                        if (version == 2) {
                            // In this path, missing metadata or a missing id yields "" rather than
                            // an exception.
                            val id = articleMetaData.getArticleMetaData()?.getId() ?: ""
                            val articleModel = state.articleModel.newsStory
                            SelriTiaTAUSContent(
                                articleModel,
                                onNavigationUpClicked,
                                topBarViewModel, windowSize, id,
                                selriTiaViewModel, articleViewModel,
                                commentsClicked, videoViewClicked, imageClicked,
                                onArticleClicked,
                                onNavigateToFullScreen = onNavigateToFullScreen,
                                onCtaLinkClick = onCtaLinkClick,
                                videoPlaybackViewModel = videoPlaybackViewModel,
                                isSelriTia = true
                            )
                        } else {
                            // This call receives the whole articleModel, not just newsStory. Its
                            // pageName reads the metadata id with !!, so a null
                            // getArticleMetaData() throws a NullPointerException here, while the
                            // version-2 path above falls back to "".
                            ArticleContentScreen(
                                state.articleModel,
                                windowSize = windowSize,
                                imageClicked = imageClicked,
                                viewImageGalleryClicked = viewImageGalleryClicked,
                                onNavigationUpClicked = onNavigationUpClicked,
                                commentsClicked = commentsClicked,
                                videoViewClicked = videoViewClicked,
                                onIndexClicked = onIndexClicked,
                                onArticleClicked = onArticleClicked,
                                onMoreCoverageItemClicked = onMoreCoverageItemClicked,
                                pageName = articleMetaData.getArticleMetaData()!!.getId(),
                                onWebViewPreferenceClicked = onWebViewPreferenceClicked,
                                onBodyButtonClicked = onBodyButtonClicked,
                                topBarViewModel = topBarViewModel,
                                onValsaRaCLick = onValsaRaCLick,
                                onNavigateToFullScreen = onNavigateToFullScreen,
                                onCtaLinkClick = onCtaLinkClick,
                                videoPlaybackViewModel = videoPlaybackViewModel
                            )
                        }
                        // This effect sits after the if/else, so it runs for both renderings.
                        // Keyed on Unit, it starts once when this branch enters composition. A
                        // later ArticleDetailWithId state that keeps the same branch composed does
                        // not launch it again, so updateArticleState receives only the first story
                        // and saved flag.
                        LaunchedEffect(Unit) {
                            articleViewModel.updateArticleState(state.articleModel.newsStory, savedState.value)
                        }
                    }

                    is ArticleState.ArticleDetails -> {
                        // The list is cast to List<ArticleListItem> without a check, and the item
                        // at currentPosition is cast again to read its storyId. currentPosition
                        // must be a valid index: with 5 items and currentPosition 2, the third
                        // item's storyId is passed, while a position of 5 would throw. The
                        // metadata id is read with !!, so it must be non-null here too.
                        ArticlePagerScreen(
                            articles = state.articleUiModels as List<ArticleListItem>,
                            initialPage = state.currentPosition,
                            articleViewModel,
                            windowSize = windowSize,
                            imageClicked,
                            viewImageGalleryClicked,
                            onNavigationUpClicked,
                            commentsClicked = commentsClicked,
                            videoViewClicked,
                            onIndexClicked = onIndexClicked,
                            onArticleClicked = onArticleClicked,
                            onMoreCoverageItemClicked,
                            articleMetaData.getArticleMetaData()!!.getId(),
                            onWebViewPreferenceClicked,
                            topBarViewModel,
                            onImageClicked,
                            onBodyButtonClicked,
                            (state.articleUiModels[state.currentPosition] as ArticleListItem).storyId,
                            state.cookieValues,
                            selriTiaViewModel,
                            onValsaRaCLick,
                            onNavigateToFullScreen = onNavigateToFullScreen,
                            onCtaLinkClick = onCtaLinkClick,
                            videoPlaybackViewModel = videoPlaybackViewModel
                        )
                    }

                    is ArticleState.ArticleDetailsRoute -> {
                        // Identical to the ArticleDetails branch. Both states carry the same list,
                        // position and cookieValues fields.
                        ArticlePagerScreen(
                            articles = state.articleUiModels as List<ArticleListItem>,
                            initialPage = state.currentPosition,
                            articleViewModel,
                            windowSize = windowSize,
                            imageClicked,
                            viewImageGalleryClicked,
                            onNavigationUpClicked,
                            commentsClicked = commentsClicked,
                            videoViewClicked,
                            onIndexClicked = onIndexClicked,
                            onArticleClicked = onArticleClicked,
                            onMoreCoverageItemClicked,
                            articleMetaData.getArticleMetaData()!!.getId(),
                            onWebViewPreferenceClicked,
                            topBarViewModel,
                            onImageClicked,
                            onBodyButtonClicked,
                            (state.articleUiModels[state.currentPosition] as ArticleListItem).storyId,
                            state.cookieValues,
                            selriTiaViewModel,
                            onValsaRaCLick,
                            onNavigateToFullScreen = onNavigateToFullScreen,
                            onCtaLinkClick = onCtaLinkClick,
                            videoPlaybackViewModel = videoPlaybackViewModel
                        )
                    }

                    is ArticleState.SingleArticleDetail -> {
                        // The version rule matches the ArticleDetailWithId branch, but the
                        // coverage is read from state.article. Unlike that branch, this one keeps
                        // no saved flag and never calls updateArticleState.
                        val version = state.article.newsStory.calviNex?.takeIf {
                            it.isEnabled
                        }?.version
                        if (version == 2) {
                            val articleModel = state.article.newsStory
                            val id = articleMetaData.getArticleMetaData()?.getId() ?: ""
                            // The arguments match the ArticleDetailWithId call, with isSelriTia
                            // set to true. The id falls back to "" when the metadata or its id is
                            // null.
                            SelriTiaTAUSContent(
                                articleModel,
                                onNavigationUpClicked,
                                topBarViewModel,
                                windowSize,
                                id,
                                selriTiaViewModel,
                                articleViewModel,
                                commentsClicked,
                                videoViewClicked,
                                imageClicked,
                                onArticleClicked,
                                onNavigateToFullScreen = onNavigateToFullScreen,
                                onCtaLinkClick = onCtaLinkClick,
                                videoPlaybackViewModel = videoPlaybackViewModel,
                                isSelriTia = true
                            )
                        } else {
                            // Here the whole state.article is passed. As in the other
                            // ArticleContentScreen call, pageName uses !!, so this path needs
                            // non-null metadata.
                            ArticleContentScreen(
                                state.article,
                                windowSize = windowSize,
                                imageClicked = imageClicked,
                                viewImageGalleryClicked = viewImageGalleryClicked,
                                onNavigationUpClicked = onNavigationUpClicked,
                                commentsClicked = commentsClicked,
                                videoViewClicked = videoViewClicked,
                                onIndexClicked = onIndexClicked,
                                onArticleClicked = onArticleClicked,
                                onMoreCoverageItemClicked = onMoreCoverageItemClicked,
                                pageName = articleMetaData.getArticleMetaData()!!.getId(),
                                onWebViewPreferenceClicked = onWebViewPreferenceClicked,
                                onBodyButtonClicked = onBodyButtonClicked,
                                topBarViewModel = topBarViewModel,
                                onValsaRaCLick = onValsaRaCLick,
                                onNavigateToFullScreen = onNavigateToFullScreen,
                                onCtaLinkClick = onCtaLinkClick,
                                videoPlaybackViewModel = videoPlaybackViewModel
                            )
                        }
                    }

                    is ArticleState.ArticleError -> {
                        // stringResource looks up the generic loading error text during
                        // composition, so it follows the current locale and configuration.
                        val message = stringResource(R.string.article_loading_generic_error)
                        // The retry lambda only asks articleViewModel to retry. Whatever state
                        // uiState emits next replaces this error screen through the when above.
                        ErrorScreenKt.ErrorScreen(
                            Modifier.padding(horizontal = 16.dp),
                            message,
                            {
                                articleViewModel.retry()
                            }, currentComposer, 0, 0
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Each snackbar from the host state is drawn with the default Material3 Snackbar for its data.
 * ArticleScreen passes the caller's SnackbarHostState, so snackbars shown by the caller appear
 * here.
 */
@Composable
fun CustomSnackBarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData) }
    )
}
