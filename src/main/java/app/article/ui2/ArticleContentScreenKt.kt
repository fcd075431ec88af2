/*
 * Shows one news article as a scrolling list of content blocks, or as a native web view when the
 * item is marked as web content, under a top bar, a reading-progress line, an update bar and a
 * banner ad. ArticleContentScreen hands the story to the view models, starts loading and tracking
 * in effects keyed on the story id, and collects their state flows to drive the list. Taps on
 * related articles are gated by subscription: non-subscribers launch onboarding, the tapped target
 * is held in a pending state, and it is replayed once onboarding reports a subscription. Media
 * taps go through openMedia, which builds video or image navigation arguments.
 */
package app.article.ui2

import com.sylavel.taus.common.util.extentions.findActivity
import ads.BannerAd
import androidx.compose.runtime.currentComposer
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.player.ui.ArticleEvent
import app.article.body.ArticleListItem
import app.designsystem.webview.NativeWebViewContent
import app.tracking.ArticleMetaDataUtils
import app.ui.ListScrollUtil
import app.webview.model.NAWebViewMetaData
import com.google.android.gms.ads.AdSize
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.GiftingViewModel
import com.sylavel.article.viewmodels.ArticleCustomWebViewModel
import com.sylavel.article.viewmodels.ArticleTikTokWebViewModel
import com.sylavel.article.viewmodels.ArticleTwitterWebViewModel
import com.sylavel.article.viewmodels.ArticleYoutubeEmbedViewModel
import com.sylavel.article.viewmodels.TopBarViewModel
import com.sylavel.article.viewmodels.VideoPlayerViewModel
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.taus.common.extensions.isSectionContainHealth
import com.sylavel.taus.common.rememberOnboardingLauncherFull
import com.sylavel.taus.common.util.model.OnboardingTarget
import com.sylavel.video.navigation.VideoViewArgs
import design.token.WindowSizeHelper
import kotlinx.coroutines.launch
import media.MediaItem
import app.videos.viewmodels.VideoPlaybackViewModel
import app.article.ui.GiftingBottomSheet
import theme.ProgressTrackColor
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArticleContentScreen(
    uiModel: ArticleListItem,
    articleViewModel: ArticleViewModel = hiltViewModel(),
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
    isSectionFirstCardVisible: Boolean = false,
    onWebViewPreferenceClicked: (String) -> Unit,
    onBodyButtonClicked: (String) -> Unit,
    isVideoSectionVisible: Boolean = false,
    articleViewModel1: ArticleViewModel = hiltViewModel(),
    customWebViewModel: ArticleCustomWebViewModel = hiltViewModel(),
    youtubeEmbedViewModel: ArticleYoutubeEmbedViewModel = hiltViewModel(),
    twitterWebViewModel: ArticleTwitterWebViewModel = hiltViewModel(),
    tikTokWebViewModel: ArticleTikTokWebViewModel = hiltViewModel(),
    mrecAdsViewModel: ArticleMrecAdsViewModel = hiltViewModel(),
    videoPlayerViewModel: VideoPlayerViewModel = hiltViewModel(),
    topBarViewModel: TopBarViewModel,
    onValsaRaCLick: (String, String) -> Unit,
    list: List<String?>? = null,
    scrollState: MutableState<Boolean>? = null,
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    onCtaLinkClick: (String, String, String) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel,
) {
    // This runs in the composable body, so it repeats on every recomposition with the current
    // story; a null id skips setArticleId, but setStory below still runs.
    uiModel.newsStory.id?.let { id ->
        articleViewModel.setArticleId(id)
    }
    articleViewModel.setStory(uiModel.newsStory)
    // The activity comes from the composition's context and is handed on to the list items.
    val activity = LocalContext.current.findActivity()

    val coroutineScope = rememberCoroutineScope()

    var isSaved by remember { mutableStateOf(false) }
    // Starts at 0 and is shared by the spacer item and articleContentItems, so the spacer grows
    // once the list content writes a measured height here.
    val appBarHeight = remember { mutableStateOf(0) }

    val uiState by articleViewModel.uiState.collectAsStateWithLifecycle()
    val giftingViewModel: GiftingViewModel = hiltViewModel()
    val listState = rememberLazyListState()
    val playerState by videoPlayerViewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val contentList by articleViewModel.healthStoriesState.collectAsStateWithLifecycle()
    val upgradeConfig by articleViewModel.upgradeConfig.collectAsStateWithLifecycle()

    // Reading progress: share of the list scrolled past, 1 once the end is reached
    val scrollProgress by remember {
        derivedStateOf {
            if (listState.layoutInfo.visibleItemsInfo.isEmpty()) {
                0.0f
            } else if (!listState.canScrollForward) {
                1.0f
            } else {
                // The spacer item counts in totalItemsCount. For example, with first visible index
                // 5 of 20 items this gives 0.25. An empty layout is caught above, so a total of 0
                // never reaches the division.
                listState.firstVisibleItemIndex.toFloat() / listState.layoutInfo.totalItemsCount
            }
        }
    }
    // The map is plain, not snapshot state, so writes through putFlag do not by themselves trigger
    // recomposition; readers see the new flag on their next composition.
    val expandedBlocks = rememberSaveable { mutableMapOf<String, Boolean>() }

    // Keyed on Unit, this runs once while the screen stays composed. A new story id in the same
    // composition does not call loadArticle or resetState again. The page name is set
    // before the load starts.
    LaunchedEffect(Unit) {
        uiModel.newsStory.from = pageName
        articleViewModel.loadArticle(
            uiModel.newsStory.id,
            uiModel.newsStory.link.orEmpty(),
        )
        giftingViewModel.resetState()
    }

    // This runs on first composition and again whenever the id changes, and a change cancels a run
    // still in progress. Events go out in order: load, score cards, story tracking, the saved
    // check, the optional health carousel, then article tracking.
    LaunchedEffect(key1 = uiModel.newsStory.id) {
        articleViewModel1.setEvent(ArticleEvent.LoadStory(uiModel.newsStory))
        articleViewModel1.setEvent(ArticleEvent.FetchScoreCards(uiModel.newsStory))

        articleViewModel1.setEvent(ArticleEvent.TrackStory(uiModel.newsStory))

        val id = uiModel.newsStory.id
        // A null id counts as not saved, and the saved ids are then never read. Until this
        // effect runs, isSaved stays false.
        isSaved = id != null && topBarViewModel.savedIdsFlow.value.contains(id)

        // The health carousel is requested only when the story has a health section and a primary
        // section route; a null section or route sends nothing.
        if (uiModel.newsStory.isSectionContainHealth()) {
            uiModel.newsStory.primarySection?.route?.let { route ->
                articleViewModel1.setEvent(ArticleEvent.FetchHealthCarouselArticleByRoute(route))
            }
        }

        articleViewModel1.setEvent(
            ArticleEvent.TrackArticle(
                uiModel.newsStory.id,
                uiModel.newsStory.primarySection?.route
            )
        )
    }
    // This is a separate effect on the same key, so setStory runs on every id change and
    // never waits on the work in the effect above.
    LaunchedEffect(key1 = uiModel.newsStory.id) {
        articleViewModel.setStory(uiModel.newsStory)
    }

    // Keyed on Unit, so the view model is marked active once on entering composition and inactive
    // when the screen leaves it.
    DisposableEffect(key1 = Unit) {
        articleViewModel.setScreenActive(true)
        onDispose {
            articleViewModel.setScreenActive(false)
        }
    }

    // The sheet starts hidden, and skipHalfExpanded makes it open straight to full height.
    // ArticleTopBar receives this state to show the gifting sheet.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Targets tapped by a non-subscriber, opened once onboarding reports a subscription
    val selectedCoverageState = remember { mutableStateOf<Triple<String, String, String>?>(null) }
    val selectedMoreState = remember { mutableStateOf<Pair<String, String>?>(null) }
    val selectedRouteState = remember { mutableStateOf<Pair<String, String>?>(null) }

    // Read at tap time by the three click handlers below to choose between opening the target now
    // and going through onboarding.
    val isSubscribed by articleViewModel1.isSubscribed.collectAsStateWithLifecycle()

    // Only a subscribed result replays anything. Each pending target that is set is opened and
    // then cleared, in the order coverage, story block, route, so every target stored before
    // onboarding fires. A result that is not subscribed leaves the pending values as they are.
    val onboardingLauncher = rememberOnboardingLauncherFull { result ->
        if (result.isSubscribed) {
            selectedCoverageState.value?.let { (id, link, route) ->
                onMoreCoverageItemClicked(id, link, route)
            }
            selectedCoverageState.value = null

            selectedMoreState.value?.let { (id, link) ->
                onValsaRaCLick(id, link)
            }
            selectedMoreState.value = null

            selectedRouteState.value?.let { (id, route) ->
                onArticleClicked(id, route)
            }
            selectedRouteState.value = null

            articleViewModel1.setEvent(ArticleEvent.UserSubscribed.INSTANCE)
        }
    }

    // Example: a non-subscriber taps a more-coverage item, so the triple is stored and onboarding
    // opens the article with page name "more coverage". On success the triple is passed to
    // onMoreCoverageItemClicked.
    val onMoreCoverageClick: (String, String, String) -> Unit = { moreId, moreLink, articleRoute ->
        if (isSubscribed) {
            onMoreCoverageItemClicked(moreId, moreLink, articleRoute)
        } else {
            selectedCoverageState.value = Triple(moreId, moreLink, articleRoute)
            onboardingLauncher.invoke(
                OnboardingTarget.Article(
                    ArticleArgs(
                        id = moreId,
                        route = articleRoute,
                        isTablet = WindowSizeHelper.isLargeScreen(windowSize),
                        pageName = "more coverage"
                    )
                )
            )
        }
    }

    // This fills the story block slot. The pending pair is replayed through onValsaRaCLick once
    // onboarding succeeds.
    val onCoverageItemClick: (String, String?) -> Unit = { articleId, route ->
        if (isSubscribed) {
            // A null route reaches the callback as an empty string, while the onboarding arguments
            // below keep it null.
            onValsaRaCLick(articleId, route.orEmpty())
        } else {
            selectedMoreState.value = articleId to route.orEmpty()
            onboardingLauncher.invoke(
                OnboardingTarget.Article(
                    ArticleArgs(
                        id = articleId,
                        route = route,
                        isTablet = WindowSizeHelper.isLargeScreen(windowSize),
                        pageName = "more coverage"
                    )
                )
            )
        }
    }

    // Same gate as the two handlers above, but for plain article links. The pending pair replays
    // through onArticleClicked, and the page name is also "more coverage".
    val onRouteItemClick: (String, String) -> Unit = { articleId, route ->
        if (isSubscribed) {
            onArticleClicked(articleId, route)
        } else {
            selectedRouteState.value = articleId to route
            onboardingLauncher.invoke(
                OnboardingTarget.Article(
                    ArticleArgs(
                        id = articleId,
                        route = route,
                        isTablet = WindowSizeHelper.isLargeScreen(windowSize),
                        pageName = "more coverage"
                    )
                )
            )
        }
    }

    val sheetBackgroundColor = MaterialTheme.colorScheme.surface

    // The gifting sheet gets the story link, the headline or an empty string when it is null, and
    // the page name.
    ModalBottomSheetLayout(
        sheetContent = {
            GiftingBottomSheet(
                sheetState,
                windowSize,
                uiModel.newsStory.link,
                uiModel.newsStory.headline ?: "",
                pageName,
                uiModel.newsStory,
            )
        },
        sheetState = sheetState,
        sheetBackgroundColor = sheetBackgroundColor,
    ) {
        // The width class picks the side padding, for example 64.dp on a Medium window. Any class
        // other than Compact or Medium gets 192.dp.
        val horizontalPadding = when (windowSize.widthSizeClass) {
            WindowWidthSizeClass.Compact -> 16.dp
            WindowWidthSizeClass.Medium -> 64.dp
            else -> 192.dp
        }
        val maxContentWidth = when (windowSize.widthSizeClass) {
            WindowWidthSizeClass.Compact -> 234.dp
            WindowWidthSizeClass.Medium -> 432.dp
            else -> 576.dp
        }

        // Children are drawn in order, so the top bar column is drawn over the list and the banner
        // ad over both.
        Box(modifier = Modifier.fillMaxSize()) {
            // This is passed into the list items, which can turn off user scrolling of the list
            // through it.
            val userScrollEnabled = remember { mutableStateOf(true) }
            val scope = rememberCoroutineScope()

            // Web-view items build no list; their content is the native web view inside the column
            // below.
            if (!uiModel.isWebView) {
                // The top padding is the status bar inset plus 54.dp, so the first item starts
                // below the system bar.
                LazyColumn(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .testTag("article_details_list"),
                    state = listState,
                    contentPadding = PaddingValues(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 54.dp
                    ),
                    userScrollEnabled = userScrollEnabled.value,
                ) {
                    item { AppBarSpaceFiller(appBarHeight) }
                    // The three related-article callbacks passed here are the subscription-gated
                    // handlers above, not the raw navigation callbacks.
                    articleContentItems(
                        uiModel = uiModel,
                        horizontalPadding = horizontalPadding,
                        listState = listState,
                        onNavigateToFullScreen = onNavigateToFullScreen,
                        onCtaLinkClick = onCtaLinkClick,
                        videoPlaybackViewModel = videoPlaybackViewModel,
                        isVideoSectionVisible = isVideoSectionVisible,
                        twitterWebViewModel = twitterWebViewModel,
                        customWebViewModel = customWebViewModel,
                        articleViewModel1 = articleViewModel1,
                        youtubeEmbedViewModel = youtubeEmbedViewModel,
                        isSectionFirstCardVisible = isSectionFirstCardVisible,
                        mrecAdsViewModel = mrecAdsViewModel,
                        activity = activity,
                        onBodyButtonClicked = onBodyButtonClicked,
                        videoPlayerViewModel = videoPlayerViewModel,
                        windowSize = windowSize,
                        articleViewModel = articleViewModel,
                        onMoreCoverageItemClicked = onMoreCoverageClick,
                        onIndexClicked = onIndexClicked,
                        tikTokWebViewModel = tikTokWebViewModel,
                        onValsaRaClick = onCoverageItemClick,
                        appBarHeight = appBarHeight,
                        onArticleClicked = onRouteItemClick,
                        onWebViewPreferenceClicked = onWebViewPreferenceClicked,
                        coroutineScope = scope,
                        userScrollEnabled = userScrollEnabled,
                        playerState = playerState,
                        viewImageGalleryClicked = viewImageGalleryClicked,
                        uiState = uiState,
                        commentsClicked = commentsClicked,
                        upgradeConfig = upgradeConfig,
                        context = context,
                        contentList = contentList,
                        expandedBlocks = expandedBlocks,
                        onExpandChanged = { key, expanded -> expandedBlocks.putFlag(key, expanded) },
                        onMediaClicked = { media -> media.openMedia(imageClicked, uiModel, videoViewClicked) },
                    )
                }
            }

            Column(modifier = Modifier.fillMaxSize()) {
                // The top bar shows or hides based on ListScrollUtil.isScrollingUp for the list
                // state and slides in and out with AnimatedVisibility.
                AnimatedVisibility(visible = ListScrollUtil.isScrollingUp(listState, currentComposer, 0)) {
                    ArticleTopBar(
                        uiModel = uiModel,
                        uiState = uiState,
                        upgradeConfig = upgradeConfig,
                        topBarViewModel = topBarViewModel,
                        articleViewModel = articleViewModel,
                        sheetState = sheetState,
                        onNavigationUpClicked = onNavigationUpClicked,
                        commentsClicked = commentsClicked,
                    )
                }

                val trackColor = ProgressTrackColor
                // In dark theme the indicator is white; otherwise it uses the theme's primary
                // color.
                val indicatorColor = if (isSystemInDarkTheme()) Color.White else MaterialTheme.colorScheme.primary
                // The lambda reads the derived progress, so list scrolling updates the bar without
                // recomputing the rest of this column.
                LinearProgressIndicator(
                    progress = { scrollProgress },
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = indicatorColor,
                    trackColor = trackColor,
                )

                // The update bar shows only while the item's count is above zero. Its click runs
                // an animated scroll to the first list item in the Box's coroutine scope.
                AnimatedVisibility(visible = uiModel.count > 0) {
                    ArticleUpdateBar(
                        uiModel = uiModel,
                        articleViewModel = articleViewModel,
                        onClick = { scope.launch { listState.animateScrollToItem(0) } },
                    )
                }

                if (uiModel.isWebView) {
                    val link = uiModel.newsStory.link
                    // Without a link no web view is shown. The configured URL is the link; list
                    // gives the cookies.
                    if (link != null) {
                        // Only the link and the cookie list are set from this screen; the other
                        // arguments are fixed.
                        val config = NAWebViewMetaData(
                            link, null, list, null, true, true, false, null
                        )
                        // Let the outer screen know while the web view is being touched
                        val onWebViewTouch: (View, MotionEvent) -> Boolean = { _, event ->
                            scrollState?.value = event.action == MotionEvent.ACTION_UP ||
                                event.action == MotionEvent.ACTION_CANCEL
                            false
                        }
                        NativeWebViewContent(config, View.OnTouchListener(onWebViewTouch))
                    }
                }
            }

            // An empty advertisement id means no banner is shown.
            val adUnitId = mrecAdsViewModel.advertisementId.value.takeIf { it.isNotEmpty() }
            if (adUnitId != null) {
                // Large screens get a leaderboard banner and other screens a standard banner.
                val adSize = if (WindowSizeHelper.isLargeScreen(windowSize)) {
                    AdSize.LEADERBOARD
                } else {
                    AdSize.BANNER
                }
                // The ad unit is the id followed directly by the primary section route with no
                // separator; with no section or route it is the bare id.
                BannerAd(
                    Modifier.padding(top = 8.dp, bottom = 4.dp),
                    adSize,
                    adUnitId + uiModel.newsStory.primarySection?.route.orEmpty(),
                )
            }
        }
    }
}

// Spacer as tall as the measured app bar, so the list starts below it
@Composable
private fun AppBarSpaceFiller(appBarHeight: MutableState<Int>) {
    // The stored height is in pixels, and density converts it to dp for the spacer.
    val density = LocalDensity.current
    Spacer(
        modifier = Modifier.height(density.run { appBarHeight.value.toDp() })
    )
}

/**
 * A repeated key overwrites the earlier flag for that block.
 */
private fun MutableMap<String, Boolean>.putFlag(key: String, value: Boolean) {
    put(key, value)
}

/**
 * Picks video or image navigation from isVideo. A video with no videoId does nothing, and images
 * always navigate.
 */
private fun MediaItem.openMedia(
    onImageClick: (ArticleImageArgs) -> Unit,
    article: ArticleListItem,
    onVideoClick: (VideoViewArgs) -> Unit
) {
    if (this.isVideo) {
        val videoId = this.videoId
        if (videoId != null) {
            // Every nullable text field becomes an empty string, and the parent story goes with
            // the arguments.
            val viewArgs =
                VideoViewArgs(
                    videoId,
                    this.index.orEmpty(),
                    this.caption.orEmpty(),
                    this.description.orEmpty(),
                    this.parallax.orEmpty(),
                    this.streamUrl.orEmpty(),
                    this.ageRate.orEmpty(),
                    this.originTao.orEmpty(),
                    this.source.orEmpty(),
                    this.clientId.orEmpty(),
                    this.launchUrl.orEmpty(),
                    this.shareUrl.orEmpty(),
                    article.newsStory,
                )
            onVideoClick(viewArgs)
        }
    } else {
        // The tracking metadata is built from the parent story on each image tap; url and caption
        // are passed on unchanged, nulls included.
        val imageActionData = ArticleMetaDataUtils.buildTrackingMetaData(article.newsStory)
        onImageClick(
            ArticleImageArgs(
                this.url,
                this.caption,
                imageActionData
            )
        )
    }
}
