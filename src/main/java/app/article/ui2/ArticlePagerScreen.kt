/*
 * Shows a horizontally swipeable pager of articles, one full-screen page per list item, and picks
 * a gallery, a SelriTiaTAUS layout or the standard article screen for each page. A LaunchedEffect
 * watches the pager's current page through snapshotFlow. It reports each change to the
 * ArticleViewModel and, from the second emission on, sends a swipe tracking event for the page
 * being left, with a direction code. Whether the pager can be swiped is a remembered Boolean state
 * that ArticleContentScreen receives as scrollState. The navigation and click callbacks pass
 * straight through to the page composables.
 */
package app.article.ui2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.article.body.ArticleListItem
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.viewmodels.TopBarViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.video.navigation.VideoViewArgs
import timber.log.Timber
import app.videos.viewmodels.VideoPlaybackViewModel
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel

/**
 * If selriTiaViewModel is not passed in, it comes from hiltViewModel() in the current navigation
 * scope.
 */
@Composable
fun ArticlePagerScreen(
    articles: List<ArticleListItem>?,
    initialPage: Int = 0,
    viewModel: ArticleViewModel,
    windowSize: WindowSizeClass,
    imageClicked: (ArticleImageArgs) -> Unit,
    viewImageGalleryClicked: (String, String) -> Unit,
    onNavigationUpClicked: () -> Unit,
    commentsClicked: (String, ArticleTrackingMetaData, String, String, CoralUpgradeConfig) -> Unit,
    videoViewClicked: (VideoViewArgs) -> Unit,
    onIndexClicked: (String) -> Unit,
    onArticleClicked: (String, String) -> Unit,
    onMoreCoverageItemClicked: (String, String, String) -> Unit,
    pageName: String,
    onWebViewPreferenceClicked: (String) -> Unit,
    topBarViewModel: TopBarViewModel,
    onImageClicked: (String, String) -> Unit,
    onBodyButtonClicked: (String) -> Unit,
    articlesForModel: String? = null,
    selriTiaList: List<*>? = null,
    selriTiaViewModel: SelriTiaViewModel = hiltViewModel(),
    onValsaRaCLick: (String, String) -> Unit,
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    onCtaLinkClick: (String, String, String) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel,
) {

    // A null or empty list renders nothing, so the page indexing below never runs on an empty
    // list.
    if (!articles.isNullOrEmpty()) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Without a key, remember reads isTopBarVisible() only on first composition, and this code
        // never writes it again, so onPageChanged always gets that first value.
        val topBarVisible = remember { mutableStateOf(topBarViewModel.isTopBarVisible()) }
        BoxWithConstraints {
            // Captures the full available height so the inner Column at the pager can be pinned to
            // it.
            val pagerHeight = maxHeight
            Column(modifier = Modifier.fillMaxSize()) {
                // initialPage is applied only when the state is first created. pageCount is a
                // lambda, so it reads the current articles.size on every layout.
                val pagerState = rememberPagerState(
                    initialPage = initialPage,
                    initialPageOffsetFraction = 0f,
                    pageCount = { articles.size }
                )
                // Keeps the long-running collector on the newest list without restarting the
                // effect, which is keyed only on pagerState.
                val latestArticles = rememberUpdatedState<List<ArticleListItem>>(articles)
                LaunchedEffect(pagerState) {
                    // These two vars persist across emissions for as long as the collector lives.
                    var lastPage: Int? = null
                    var isFirst = true
                    // snapshotFlow emits the current page once at start and then only when the
                    // value changes, so settling on the same page adds no event.
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        val articles = latestArticles.value
                        Timber.d("Page changed to $page")
                        // This runs on every emission, including the first, so the starting
                        // article is reported here even though no swipe is tracked for it.
                        viewModel.onPageChanged(articles[pagerState.currentPage].newsStory, topBarVisible.value)
                        // The first emission only records the starting page
                        if (isFirst) {
                            isFirst = false
                            lastPage = page
                            return@collect
                        }
                        // The local copy lets the compiler smart-cast the captured var. After the
                        // first emission, lastPage is never null.
                        val previousPage = lastPage
                        if (previousPage != null) {
                            // Direction is 1 when moving back to an earlier page, 2 when moving forward
                            if (previousPage > page) {
                                // The event describes the page being left, not the new one. For
                                // example, going from page 3 to page 2 sends direction 1 with page
                                // 3's section and headline. The section is the last route segment,
                                // so "news/world" gives "world". The caption is used only when
                                // there is no route, and an empty string when neither exists.
                                val section = articles[previousPage].newsStory.primarySection?.route
                                    ?.split("/")?.lastOrNull()
                                    ?: articles[previousPage].newsStory.primarySection?.caption ?: ""
                                viewModel.trackArticleSwipe(
                                    section,
                                    1,
                                    articles[previousPage].newsStory.headline ?: "",
                                    articles[previousPage].newsStory
                                )
                            } else if (previousPage < page) {
                                // This is the same section derivation for a forward swipe. For
                                // example, going from page 2 to page 3 sends direction 2 with page
                                // 2's data.
                                val section = articles[previousPage].newsStory.primarySection?.route
                                    ?.split("/")?.lastOrNull()
                                    ?: articles[previousPage].newsStory.primarySection?.caption ?: ""
                                viewModel.trackArticleSwipe(
                                    section,
                                    2,
                                    articles[previousPage].newsStory.headline ?: "",
                                    articles[previousPage].newsStory
                                )
                            }
                        }
                        // The page is recorded after tracking so the next emission compares
                        // against it.
                        lastPage = page
                    }
                }
                // This fixes the pager to the height measured above, so pages do not size
                // themselves to their content.
                Column(modifier = Modifier.height(pagerHeight)) {
                    // The flag is remembered once and shared by all pages. ArticleContentScreen
                    // receives it as scrollState and can turn off horizontal swiping while it
                    // needs the gesture.
                    val articlesPagerEnabled = remember { mutableStateOf(true) }
                    // PageSize.Fill gives each page the full width. beyondViewportPageCount = 0
                    // composes no extra off-screen pages beyond those the pager shows.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.testTag("articles_pager"),
                        contentPadding = PaddingValues(0.dp),
                        pageSize = PageSize.Fill,
                        beyondViewportPageCount = 0,
                        pageSpacing = 0.dp,
                        flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
                        userScrollEnabled = articlesPagerEnabled.value,
                        reverseLayout = false,
                        pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(
                            pagerState,
                            Orientation.Horizontal
                        ),
                    ) { page ->
                        val focused = pagerState.currentPage == page
                        // focused is true only for the pager's current page and is passed on only
                        // to SelriTiaTAUSContent.
                        val calviNex = articles[page].newsStory.calviNex
                        // The checks run in order: the gallery content type wins over calviNex. A
                        // gallery story must carry galleryImages, because a null list throws at
                        // the !! assertion.
                        if (articles[page].newsStory.contentType == "IMAGE_GALLERY") {
                            // The click lambda turns the tapped index into that image's link and
                            // caption, with null values becoming empty strings, before calling
                            // onImageClicked.
                            ImageGalleryContent(
                                windowSize,
                                articles[page].newsStory.galleryImages!!,
                                { images, index -> onImageClicked(images[index].link.orEmpty(), images[index].caption.orEmpty()) },
                                onNavigationUpClicked,
                                articles[page].newsStory.link ?: "",
                                articles[page].newsStory,
                                articles[page].newsStory.headline ?: "",
                                pageName,
                                topBarViewModel,
                            )
                        } else if (calviNex?.version == 2 && calviNex.isEnabled) {
                            // Stories reach this branch only when calviNex is present, its version
                            // is 2 and it is enabled. The boolean argument is true on every page
                            // whose 1-based number is a multiple of the paging size. With a size
                            // of 10, pages 9 and 19 give true.
                            SelriTiaTAUSContent(
                                articles[page].newsStory,
                                onNavigationUpClicked,
                                topBarViewModel,
                                windowSize,
                                pageName,
                                selriTiaViewModel,
                                viewModel,
                                commentsClicked,
                                videoViewClicked,
                                imageClicked,
                                onArticleClicked,
                                (page + 1) % viewModel.getPagingSize() == 0,
                                viewModel.getPagingOffset(),
                                onNavigateToFullScreen,
                                onCtaLinkClick,
                                videoPlaybackViewModel,
                                focused,
                            )
                        } else {
                            // Every other story uses the standard screen. The cast of selriTiaList
                            // is unchecked, so its element types are not verified here.
                            ArticleContentScreen(
                                uiModel = articles[page],
                                windowSize = windowSize,
                                imageClicked = imageClicked,
                                viewImageGalleryClicked = viewImageGalleryClicked,
                                onNavigationUpClicked = onNavigationUpClicked,
                                commentsClicked = commentsClicked,
                                videoViewClicked = videoViewClicked,
                                onIndexClicked = onIndexClicked,
                                onArticleClicked = onArticleClicked,
                                onMoreCoverageItemClicked = onMoreCoverageItemClicked,
                                pageName = pageName,
                                onWebViewPreferenceClicked = onWebViewPreferenceClicked,
                                onBodyButtonClicked = onBodyButtonClicked,
                                articleViewModel = viewModel,
                                topBarViewModel = topBarViewModel,
                                onValsaRaCLick = onValsaRaCLick,
                                list = selriTiaList as List<String?>?,
                                scrollState = articlesPagerEnabled,
                                onNavigateToFullScreen = onNavigateToFullScreen,
                                onCtaLinkClick = onCtaLinkClick,
                                videoPlaybackViewModel = videoPlaybackViewModel,
                            )
                        }
                    }
                }
            }
        }
    }
}
