/*
 * Composable home screen that turns the tab view model's section load state into a tabbed,
 * horizontally paged layout. Nothing is drawn while loading or on error. On success, the section
 * titles become uppercase tab labels, and the tab row, the pager and each page's content all share
 * them. The caller supplies pagerState and coroutineScope, so deep-link events, tab clicks and
 * swipes all move the same paging state. A snapshotFlow on the current page reports each visible
 * section to the section view model for tracking.
 */
package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home.ui.HomeSectionContent
import com.sylavel.taus.common.data.navargs.ArticleArgs
import logging.Logger
import app.resources.R
import app.tab.NewsScrollTabRowKt.NewsScrollTabRow
import app.ui.TausTopBarKt.TausTopBar
import androidx.compose.runtime.currentComposer
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.taus.home.tab.TausTab
import app.home.TabEvent
import app.home.SectionLoadState
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import com.sylavel.taus.home.viewmodel.HomeTabViewModel
import com.sylavel.taus.podcast.player.PlayerViewModel
import com.sylavel.taus.common.models.config.ConfigSection
import design.token.DesignUtil
import designtoken.color.DividerLineColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The default model is fetched with the current context cast to ComponentActivity, so it is scoped
 * to the activity; that cast throws if the composition's context is not a ComponentActivity.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(
    windowsSizeClass: WindowSizeClass,
    playerViewModel: PlayerViewModel,
    model: HomeTabViewModel = hiltViewModel(LocalContext.current as ComponentActivity),
    onSearchClick: () -> Unit,
    onStoryClicked: ((ConfigSection) -> Unit)? = null,
    homeSectionViewModel: HomeSectionViewModel = hiltViewModel(),
    onArticleClicked: ((ArticleArgs) -> Unit)? = null,
    viewImageGalleryClicked: (String, Int) -> Unit,
    onWebViewPreferenceClicked: (String) -> Unit,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    onVideoClicked: ((String, Int) -> Unit)? = null,
) {
    // Holds pending tab events such as deep-link requests, and is collected only while the
    // lifecycle is at least started.
    val intentState by model.state.collectAsStateWithLifecycle()
    val isTablet = booleanResource(R.bool.is_tablet)

    // Keyed on isTablet, so the layout flag is pushed once per value and again whenever the
    // resource value changes, for example after a configuration change.
    LaunchedEffect(isTablet) {
        homeSectionViewModel.setAltLayout(isTablet)
    }

    // Both loading and error fall through to Unit, so the screen stays blank until a SuccessState
    // arrives.
    when (val state = model.uiState.collectAsStateWithLifecycle().value) {
        SectionLoadState.LoadingState.INSTANCE,
        SectionLoadState.ErrorState.INSTANCE -> Unit

        is SectionLoadState.SuccessState -> {
            // Page index equals section index because labels map one-to-one from sections. For
            // example, titles "News" and null become "NEWS" and "", and a null section list gives
            // no tabs at all.
            val tabs = state.section?.map {
                it.title?.uppercase() ?: ""
            } ?: listOf()
            val labelConfigurations = state.labelConfigurations

            // Handling deep link intent
            LaunchedEffect(intentState) {
                if (intentState is TabEvent.OpenHorizontalTabEvent) {
                    // The explicit cast is required because intentState is a delegated property,
                    // which Kotlin cannot smart-cast after the is check.
                    val tabName = (intentState as TabEvent.OpenHorizontalTabEvent).tabName
                    // The match ignores case against the uppercased labels, so "news" finds
                    // "NEWS"; when labels repeat, the first one wins.
                    val index =
                        tabs.indexOfFirst { it.equals(tabName, ignoreCase = true) }

                    // Only a matching tab scrolls and clears the intent. A missing name (-1)
                    // leaves the intent in place.
                    if (index >= 0) {
                        // scrollToPage jumps without animation and suspends inside this effect
                        // until the pager has moved.
                        pagerState.scrollToPage(index)
                        model.reset() // reseting the state
                    }
                }
            }

            // This is keyed on pagerState and state, so the collector restarts when a new
            // success state recomposes.
            LaunchedEffect(pagerState, state) {
                // snapshotFlow emits the current page at once and again on every page change, so
                // the first visible section is tracked without any swipe.
                snapshotFlow { pagerState.currentPage }
                    .collect { page ->
                    Logger.instance.log("Adobe, current page index = $page")
                    // getOrNull turns a page past the end of the section list into an empty title
                    // and route instead of throwing.
                    val sectionTitle = state.section?.getOrNull(page)?.title ?: ""
                    val sectionRoute = state.section?.getOrNull(page)?.route ?: ""
                    // Every "app-route/" occurrence is stripped before tracking, so
                    // "app-route/sport" is reported as "sport".
                    homeSectionViewModel.trackSectionView(sectionTitle, sectionRoute.replace("app-route/", ""))
                }
                homeSectionViewModel.setAltLayout(isAltLayout = isTablet)
            }

            // Remembered across recompositions so the same controller drives the system bars on
            // each pass.
            val systemUiController = rememberSystemUiController()
            // Light theme gets a white status bar with dark icons
            if (!DesignUtil.INSTANCE.isAppInDarkTheme(currentComposer, 0)) {
                systemUiController.setStatusBarColor(Color.White, darkIcons = !DesignUtil.INSTANCE.isAppInDarkTheme(currentComposer, 0))
            }

            // Only the top inner padding is applied, which keeps the tab row below the top bar,
            // whose only action forwards to onSearchClick.
            Scaffold(
                topBar = {
                    TausTopBar(Modifier, { onSearchClick() }, null, currentComposer, 0, 4)
                },
                content = { innerPadding ->
                    Surface(modifier = Modifier.padding(top = innerPadding.calculateTopPadding())) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // The Java tab row takes: row modifier, tab modifier, edge padding, indicator colour,
                            // background, indicator height and padding, divider (defaults mask 816 leaves edge
                            // padding, indicator colour and padding and the divider at their defaults).
                            NewsScrollTabRow(
                                pagerState,
                                tabs,
                                Modifier.padding(start = 8.dp),
                                Modifier,
                                0f, 0L,
                                MaterialTheme.colorScheme.surface.value.toLong(),
                                4f, 0f, null,
                                { index ->
                                    coroutineScope.launch {
                                        // The tab row passes an untyped index, hence the cast. The
                                        // animation runs on the caller's scope because this click
                                        // callback executes outside composition.
                                        pagerState.animateScrollToPage(index as Int)
                                    }
                                },
                                TausTab.HomeTabStyles(isSystemInDarkTheme()),
                                labelConfigurations,
                                currentComposer, 0, 0, 816,
                            )

                            // A one-pixel-high rule in the design token colour separates the tab
                            // row from the pager.
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = DividerLineColor,
                            )
                            // The page count is tabs.size, so tabs[page] is always in range. The
                            // route still goes through getOrNull and falls back to "". The gallery
                            // callback forwards the link of the story at the tapped index, or ""
                            // when that index is out of range. The vertical video callback
                            // forwards that story's id in the same way, and pageName is fixed for
                            // every page.
                            HorizontalPager(
                                count = tabs.size,
                                modifier = Modifier.testTag("home_screen_pager"),
                                state = pagerState,
                            ) { page ->
                                HomeSectionContent(
                                    windowsSizeClass = windowsSizeClass,
                                    playerViewModel = playerViewModel,
                                    route = state.section?.getOrNull(page)?.route ?: "",
                                    sectionTitle = tabs[page],
                                    onArticleClick = { onArticleClicked?.invoke(it) },
                                    viewImageGalleryClicked = { stories, index -> viewImageGalleryClicked(stories.getOrNull(index)?.link ?: "", index) },
                                    onWebViewPreferenceClicked = { },
                                    onVerticalVideoClicked = { stories, index -> onVideoClicked?.invoke(stories?.getOrNull(index)?.id ?: "", index) },
                                    pageName = "app-route/home",
                                )
                            }
                        }
                    }
                },
            )
        }
    }
}
