/*
 * Shows one home-feed section chosen by route, and wires its taps into article, vertical-video and
 * onboarding navigation. HomeSectionContent starts loading through HomeSectionViewModel and
 * reloads on resume, pull-to-refresh or retry. It then renders an error screen or a tablet or
 * mobile list from the ui state. Story and video taps from either layout go to onValsaRaCLick and
 * onVideoViewClick. Those call the caller's callbacks directly when isVertical is true, and
 * otherwise pass a target to the onboarding launcher, whose result handler resumes the navigation.
 */
package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.displayImage
import com.sylavel.api.content.model.newscontent.title
import com.sylavel.taus.common.rememberOnboardingLauncherFull
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.util.model.OnboardingTarget
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import com.sylavel.taus.podcast.player.PlayerViewModel
import app.home.NewsEvent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import design.token.DesignUtil
import app.ui.ComposeLifecycleKt.ComposableLifecycle
import androidx.compose.runtime.currentComposer
import app.ui.ErrorScreenKt.ErrorScreen
import scorecard.EolBannerKt.EolBanner
import kotlin.collections.List
import kotlin.collections.firstOrNull

@Composable
fun HomeSectionContent(
    windowsSizeClass: WindowSizeClass,
    playerViewModel: PlayerViewModel,
    sectionTitle: String,
    route: String,
    screenName: String? = null,
    adUnitId: String? = null,
    adPosition: String? = null,
    homeSectionViewModel: HomeSectionViewModel = hiltViewModel(),
    onTargetClick: ((OnboardingTarget) -> Unit)? = null,
    onArticleClick: ((ArticleArgs) -> Unit)? = null,
    viewImageGalleryClicked: (images: List<NewsStory>, startAtImageIndex: Int) -> Unit,
    onWebViewPreferenceClicked: (OnboardingTarget) -> Unit,
    onVerticalVideoClicked: ((List<NewsStory>?, Int) -> Unit)? = null,
    pageName: String? = "",
) {
    // Keyed on pageName, so the screen type is set again whenever pageName changes; a null
    // pageName is sent as an empty string.
    LaunchedEffect(pageName) {
        homeSectionViewModel.setScreenType(pageName ?: "")
    }

    // Runs on each ON_RESUME, but a reload is requested only when shouldRefresh allows it for this
    // route; the route is tracked on every resume either way.
    ComposableLifecycle(null, { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            homeSectionViewModel.trackMedalliaRoute(route)
            if (homeSectionViewModel.shouldRefresh(route))
                homeSectionViewModel.setEvent(NewsEvent.LoadDataEvent(route, false))
        }
    }, currentComposer, 0, 1)
    // The first load for a route passes true, while the resume, pull-to-refresh and retry loads
    // pass false; a new route starts this effect again.
    LaunchedEffect(route) {
        homeSectionViewModel.setEvent(NewsEvent.LoadDataEvent(route, true))
    }
    // Keyed on Unit, so loading is set to true once when this content enters composition and set
    // back to false only when it leaves.
    DisposableEffect(Unit) {
        homeSectionViewModel.setLoading(true)
        onDispose {
            homeSectionViewModel.setLoading(false)
        }
    }
    // Resumes the navigation that was pending once onboarding reports a subscription
    val onboardingLauncher = rememberOnboardingLauncherFull { result ->
        if (result.isSubscribed) {
            // The target type string from the onboarding result picks the branch; only
            // "target_vertical_video" goes to the video callback, and any other type is treated as
            // an article.
            when (result.targetType) {
                "target_vertical_video" -> {
                    // The list handed to the video callback is read from loadingState at the
                    // moment onboarding returns, not from the list that was tapped; only the
                    // position comes back in the result's args.
                    val baseResponse =
                        homeSectionViewModel.loadingState.value
                    val args = result.articleArgs
                    if (args != null) {
                        onVerticalVideoClicked?.invoke(baseResponse, args.currentPosition)
                    }
                }
                else -> {
                    // Only id, route and pageName are passed on, so a title or image URL in the
                    // returned args does not reach onArticleClick.
                    result.articleArgs?.let { args ->
                        onArticleClick?.invoke(
                            ArticleArgs(
                                id = args.id,
                                route = args.route,
                                pageName = args.pageName
                            )
                        )
                    }
                }
            }
        }
    }
    val state = homeSectionViewModel.uiState.collectAsStateWithLifecycle().value
    // When no section model matches this route, nothing below is drawn, though the effects above
    // are already registered and keep running.
    val model =
        state.sectionUIModels.firstOrNull { it.route == route } ?: return
    // The refresh indicator follows model.isRefreshing, and a pull sends the same non-initial load
    // used on resume.
    SwipeRefresh(
        state = rememberSwipeRefreshState(model.isRefreshing),
        onRefresh = { homeSectionViewModel.setEvent(NewsEvent.LoadDataEvent(route, false)) }
    ) {
        if (model.isError) {
            ErrorScreen(
                Modifier, "An error occurred loading this content", {
                    homeSectionViewModel.setEvent(NewsEvent.LoadDataEvent(route, false))
                }, currentComposer, 0, 0
            )
        } else {
            Column(modifier = Modifier) {
                // The match ignores case, and a null screenName never matches, so the banner can
                // show only on the home screen.
                if (screenName.equals("home", true)) {
                    if (state.eolBanner != null) {
                        // A null showBanner counts as false; a null template shows the banner with
                        // empty text.
                        if (state.eolBanner.showBanner == true) {
                            val text = state.eolBanner.alertMessageTemplate ?: ""
                            EolBanner(0L, null, text, 0L, MaterialTheme.typography.bodySmall, currentComposer, 0, 11)
                        }
                    }
                }
                // DesignUtil decides from the window size class whether the tablet or the mobile
                // layout is used.
                if (DesignUtil.INSTANCE.isSet(windowsSizeClass)) {
                    // Both layouts send story and video taps through the same two helpers below,
                    // so tracking and navigation stay the same on tablet and mobile.
                    HomeSectionContentForTablet(
                        windowSizeClass = windowsSizeClass,
                        model.displayItems,
                        playerViewModel,
                        homeSectionViewModel,
                        onStoryClicked = { story, pageName, position, replayed, replayedTitle, isVertical ->
                            onValsaRaCLick(
                                homeSectionViewModel,
                                sectionTitle,
                                onboardingLauncher,
                                onArticleClick,
                                story,
                                pageName,
                                position,
                                replayed,
                                replayedTitle,
                                isVertical
                            )
                        },
                        onWebViewPreferenceClicked = { },
                        sectionRoute = route,
                        onVideoClicked = { list, vIndex, pageName, isVertical ->
                            onVideoViewClick(
                                homeSectionViewModel,
                                sectionTitle,
                                onVerticalVideoClicked,
                                onboardingLauncher,
                                list as List<NewsStory>,
                                vIndex,
                                pageName ?: "",
                                isVertical
                            )
                        }
                    )
                } else {
                    // The mobile layout also gets the caller's onTargetClick, the caller's
                    // web-view handler and the ad parameters, and uses the route as its pageName.
                    HomeSectionContentForMobile(
                        model.displayItems,
                        playerViewModel,
                        homeSectionViewModel,
                        onboardingLauncher = onTargetClick,
                        onValsaRaClick = { story, pageName, position, replayed, replayedTitle, isVertical ->
                            onValsaRaCLick(
                                homeSectionViewModel,
                                sectionTitle,
                                onboardingLauncher,
                                onArticleClick,
                                story,
                                pageName,
                                position,
                                replayed,
                                replayedTitle,
                                isVertical
                            )
                        },
                        onWebViewPreferenceClicked = onWebViewPreferenceClicked,
                        windowsSizeClass = windowsSizeClass,
                        pageName = route,
                        onVideoViewClicked = { list, vIndex, pageName, isVertical ->
                            onVideoViewClick(
                                homeSectionViewModel,
                                sectionTitle,
                                onVerticalVideoClicked,
                                onboardingLauncher,
                                list,
                                vIndex,
                                pageName,
                                isVertical
                            )
                        },
                        adUnitId = adUnitId,
                        adPosition = adPosition
                    )
                }
            }
        }
    }
}

/**
 * Records one tracking event per tap and then opens the story through openArticle.
 */
fun onValsaRaCLick(
    homeSectionViewModel: HomeSectionViewModel,
    sectionTitle: String,
    onboardingLauncher: (OnboardingTarget) -> Unit,
    onArticleClick: ((ArticleArgs) -> Unit)?,
    story: NewsStory,
    pageName: String?,
    position: Int,
    replayed: Boolean,
    replayedTitle: String?,
    isVertical: Boolean
) {
    // A replayed tap is recorded as a click under replayedTitle, or under an empty string if that
    // is null; any other tap is recorded as an impression under sectionTitle.
    if (replayed)
        homeSectionViewModel.trackStoryClick(
            position,
            replayedTitle ?: "",
            story
        )
    else
        homeSectionViewModel.trackStoryImpression(sectionTitle, position, story)
    // sectionTitle is both the pageName in the args and the breadcrumb. The title and image link
    // are only in the args that go to onboarding. The image link is null when the story has no
    // images or no display image.
    openArticle(
        onboardingLauncher, onArticleClick, sectionTitle,
        ArticleArgs(
            id = story.id,
            route = pageName,
            pageName = sectionTitle,
            articleTitle = story.title,
            articleImageUrl = story.images
                ?.displayImage
                ?.link
        ), isVertical

    )
}

/**
 * Hands the tapped list to the view model, sends a tap event, and then either opens the vertical
 * video player directly or goes through onboarding.
 */
fun onVideoViewClick(
    homeSectionViewModel: HomeSectionViewModel,
    sectionTitle: String,
    onVerticalVideoClicked: ((List<NewsStory>?, Int) -> Unit)?,
    onboardingLauncher: (OnboardingTarget) -> Unit,
    list: List<NewsStory>?,
    vIndex: Int,
    pageName: String,
    isVertical: Boolean
) {
    homeSectionViewModel.loadSectionsForVideo(list)
    // getOrNull keeps an out-of-range index from throwing. With three stories and vIndex 5, the
    // event carries a null story.
    homeSectionViewModel.setEvent(
        NewsEvent.VerticalVideoCarouselTapEvent(
            vIndex,
            list?.getOrNull(vIndex),
            sectionTitle,
            pageName
        )
    )
    // Only the position travels with the onboarding target; the result handler above reads it back
    // as currentPosition.
    val args = ArticleArgs(
        currentPosition = vIndex,
    )
    // The direct path passes the tapped list itself, while the onboarding path later sends
    // whatever loadingState holds when onboarding returns.
    if (isVertical) {
        onVerticalVideoClicked?.invoke(list, vIndex)
    } else {
        onboardingLauncher(OnboardingTarget.VerticalVideos(args))
    }
}

// Either opens the article directly or routes it through the onboarding flow
fun openArticle(
    onboardingLauncher: (OnboardingTarget) -> Unit,
    onArticleClick: ((ArticleArgs) -> Unit)?,
    breadCrumb: String,
    articleArgs: ArticleArgs,
    isVertical: Boolean
) {
    // The direct path rebuilds the args with only id, route and the breadcrumb as pageName;
    // nothing happens if onArticleClick is null.
    if (isVertical) {
        onArticleClick?.invoke(
            ArticleArgs(
                id = articleArgs.id,
                route = articleArgs.route,
                pageName = breadCrumb
            )
        )
    } else {
        // The full args, including title and image URL, go to the onboarding launcher, which calls
        // onArticleClick only after a subscribed result.
        onboardingLauncher(OnboardingTarget.Article(articleArgs))
    }
}
