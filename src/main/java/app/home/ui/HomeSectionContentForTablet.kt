/*
 * Renders a home section's items in one centered LazyColumn for tablet-width windows, choosing a
 * layout for each item type and placing a divider or a gap after each one. Story clicks from story
 * lists and generic items are sent to HomeSectionViewModel as events, while a LaunchedEffect
 * collects the view model's navigation effects and forwards them to onStoryClicked and
 * onVideoClicked. Two-story blocks call onStoryClicked directly instead. The subscription state is
 * collected once and handed to every item renderer, and StoryContent and AdIntegrateHelper both
 * write to a shared map of ad first-load flags through two callbacks.
 */
package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.home.ui.SponsoredLogoViewKt.SponsoredLogoView
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel
import com.sylavel.taus.podcast.player.PlayerViewModel
import app.R
import app.home.HomeItem
import app.home.NavigationEffect
import app.home.NewsEvent as NavigationEvent
import app.home.SectionListItem
import app.home.StoryItem
import app.home.StoryListItem
import app.home.TwoStoryListBlock
import com.sylavel.taus.common.models.config.HomeWebViewConfig
import com.sylavel.taus.common.util.extentions.findActivity
import design.token.WindowSizeClass
import designtoken.color.dividerColor
import unnamed.UnnamedItemsList

/**
 * Composable that displays the content for the HomeSection on large screen with Lazy Colum
 */

@Composable
fun HomeSectionContentForTablet(
    windowSizeClass: androidx.compose.material3.windowsizeclass.WindowSizeClass,
    displayItem: List<HomeItem>,
    playerViewModel: PlayerViewModel,
    viewModel: HomeSectionViewModel,
    onNewsClicked: ((newsStory: NewsStory) -> Unit)? = null,
    onStoryClicked: ((newsStory: NewsStory, sectionRoute: String, index: Int, isClickedFromCarousel: Boolean, carouselTitle: String?, subscriptionStatus: Boolean) -> Unit)? = null,
    onWebViewPreferenceClicked: (HomeWebViewConfig) -> Unit,
    indexVideoPlayerViewModel: IndexVideoPlayerViewModel = hiltViewModel(),
    articleMrecAdsViewModel: ArticleMrecAdsViewModel = hiltViewModel(),
    sectionRoute: String = "",
    onVideoClicked: ((videoRefIdList: List<String>, videoPosition: Int, carouselTitle: String?, subscriptionStatus: Boolean) -> Unit)? = null,
    sponsorName: String? = null,
    sponsoredByText: String? = null
) {
    // Expanded widths draw the divider at 68.75% of the item width and narrower classes at 91.8%;
    // for example, a 1000dp expanded list gives a 687.5dp divider, centered by the column's
    // horizontal alignment.
    val defaultDividerFraction =
        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded) .6875f else .918f
    val context = LocalContext.current
    // Resolved once per composition and passed to AdIntegrateHelper for every generic item.
    val activity = context.findActivity()

    // Flags keyed by string and held across recompositions; it is a plain map rather than snapshot
    // state, so writing to it does not trigger recomposition.
    val adsFirstLoaded = rememberSaveable { mutableMapOf<String, Boolean>() }

    // Handed to StoryContent as a function reference and takes the key first, whereas the inline
    // lambda given to AdIntegrateHelper takes the flag first; both write to the same map.
    fun onAdsFirstTimeLoaded(key: String, firstLoaded: Boolean) {
        adsFirstLoaded[key] = firstLoaded
    }

    // Maps the material3 width class onto the design-token enum that AdIntegrateHelper expects;
    // any width class other than Compact or Medium becomes Expanded.
    val windowSize = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        WindowSizeClass.Compact
    } else if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium) {
        WindowSizeClass.Medium
    } else {
        WindowSizeClass.Expanded
    }
    // Read through value while items compose, so each item, and the click lambda of two-story
    // blocks, gets the subscription flag current at that composition.
    val subscriptionState = viewModel.getSubscriptionState().collectAsStateWithLifecycle()

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the effect flow and the lifecycle, so the collector restarts if either changes;
    // flowWithLifecycle stops collecting below STARTED and resumes when the screen returns to
    // STARTED.
    LaunchedEffect(viewModel.effect, lifecycle) {
        viewModel.effect
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .collect { event ->

                when (event) {
                    is NavigationEffect.ArticleNavigationWithBreach -> {
                        // Article effects are unpacked field by field into onStoryClicked, and the
                        // effect is dropped when that callback is null; effect types matching
                        // neither branch are ignored.
                        onStoryClicked?.invoke(
                            event.newsStory,
                            event.sectionRoute,
                            event.index,
                            event.isClickedFromCarousel,
                            event.carouselTitle,
                            event.subscriptionStatus
                        )
                    }
                    is NavigationEffect.VideoViewNavigationWithBreach -> {
                        // Video effects carry the reference list and start position, and nothing
                        // happens when onVideoClicked is null.
                        onVideoClicked?.invoke(
                            event.videoList as List<String>,
                            event.position,
                            event.carouselTitle,
                            event.subscriptionStatus
                        )
                    }
                }
            }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The test tag lets UI tests find the list, and centering horizontally is what positions
        // the fractional-width dividers.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("homeSectionContentList"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Sponsored logo as first item if passed
            if (sponsorName != null) {
                // Added as a separate lazy item ahead of the section items only when sponsorName
                // is set, so it does not shift the indices used for displayItem or the dividers;
                // the label falls back to the sponsored_by string resource.
                item {
                    SponsoredLogoView(
                        sponsorName,
                        sponsoredByText
                            ?: stringResource(R.string.sponsored_by),
                        currentComposer, 0, 0
                    )
                }
            }
            // One lazy item for each entry in displayItem; each item composes its content and then
            // its divider, so the two scroll together.
            items(displayItem.size) { index ->
                when (val item = displayItem[index]) {
                    is TwoStoryListBlock -> {
                        // The extra list is shown above the two-story content only when items is
                        // non-null and non-empty.
                        item.items?.let {
                            if (it.isNotEmpty()) {
                                UnnamedItemsList(it)
                            }
                        }

                        // Clicks here call onStoryClicked directly with the block's title and
                        // index, a false carousel flag, no carousel title and the current
                        // subscription value.
                        TwoStoryListContent(
                            item,
                            indexVideoPlayerViewModel,
                            playerViewModel,
                            onWebViewPreferenceClicked,
                            onNewsClicked,
                            onNewsStoryClick = { newsStory ->
                                onStoryClicked?.invoke(
                                    newsStory,
                                    item.getTitle(),
                                    item.getIndex(),
                                    false,
                                    null,
                                    subscriptionState.value
                                )
                            },
                            sectionRoute = sectionRoute,
                            subscribedUser = subscriptionState.value,
                        )
                    }
                    is StoryListItem -> {
                        // Clicks are not navigated here; they are sent to the view model as an
                        // ArticleClickEvent carrying the list's title and index, with a false
                        // carousel flag and no carousel title.
                        StoryListContent(
                            item,
                            sectionRoute = sectionRoute,
                            onStoryClicked = { newsStory ->
                                viewModel.setEvent(
                                    NavigationEvent.ArticleClickEvent(
                                        newsStory,
                                        item.getTitle(),
                                        item.getIndex(),
                                        false,
                                        null
                                    )
                                )
                            },
                            subscribedUser = subscriptionState.value
                        )

                    }
                    else -> {
                        // Five nested scroll interop connections are remembered for each generic
                        // item and passed as nestedScrollRef; because the count is fixed, every
                        // composition makes the same five remember calls in the same order.
                        val refs = List(5) {
                            rememberNestedScrollInteropConnection()
                        }

                        // The event title falls back to sectionRoute for anything that is not a
                        // StoryItem. The index prefers StoryItem's own index, then the story's
                        // position in a SectionListItem's news list, then the lazy index; for a
                        // news list [a, b, c], a click on b gives 1. A null sectionNews or news
                        // falls through to the lazy index, while a story absent from a non-null
                        // list yields -1 from indexOf, which is passed on.
                        StoryContent(
                            item,
                            indexVideoPlayerViewModel,
                            playerViewModel,
                            onWebViewPreferenceClicked,
                            onNewsClicked,
                            onStoryClicked = { newsStory ->
                                viewModel.setEvent(
                                    NavigationEvent.ArticleClickEvent(
                                        newsStory,
                                        (item as? StoryItem)?.getTitle() ?: sectionRoute,
                                        (item as? StoryItem)?.getIndex() ?: (item as? SectionListItem)?.sectionNews?.news?.indexOf(newsStory) ?: index,
                                        false,
                                        null
                                    )
                                )
                            },
                            onVideoEvent = { event ->
                                indexVideoPlayerViewModel.setEvent(event)
                            },
                            nestedScrollRef = refs,
                            sectionRoute = sectionRoute,
                            adsFirstLoaded = ::onAdsFirstTimeLoaded,
                            indexVideoPlayerEvent = { event ->
                                indexVideoPlayerViewModel.setEvent(event)
                            },
                            subscribedUser = subscriptionState.value
                        )
                        // Composed after StoryContent for every item that is neither a
                        // TwoStoryListBlock nor a StoryListItem, with the activity, both
                        // ad-related view models and the mapped window size.
                        AdIntegrateHelper(
                            activity,
                            objHomeItem = item,
                            { true },
                            null,
                            { firstLoaded, key ->
                                adsFirstLoaded.set(key, firstLoaded)
                            }, indexVideoPlayerViewModel,
                            articleMrecAdsViewModel, windowSize = windowSize
                        )
                    }
                }
                // Passes the item's position as the flag, so the first section item is followed by
                // a gap and every later one by a divider.
                ShowDefaultDividerForTab(index, defaultDividerFraction)
            }
        }
    }
}

/**
 * Shows a divider when [showDivider] is non-zero, otherwise a vertical gap of the same height.
 */
@Composable
fun ShowDefaultDividerForTab(showDivider: Int, fraction: Float = 1f) {
    // Callers pass a list position, so only position 0 gets the spacer and every other value,
    // negatives included, draws the divider.
    if (showDivider != 0) {
        // The divider carries 24dp of padding above and below itself.
        Divider(
            modifier = Modifier
                .fillMaxWidth(fraction)
                .padding(vertical = 24.dp),
            color = dividerColor
        )
    } else {
        // A plain 24dp gap with no line drawn.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
