/*
 * Root composable that turns pending navigation requests into destination changes and lays out the
 * app chrome around the navigation graph. Two effects read the activity view model: one opens an
 * article by id on the Home destination, the other maps named deep-link strings to top-level
 * routes. The Scaffold shows the bottom bar only on top-level destinations. Below the nav host,
 * one PlayerViewModel drives the podcast service start, the mini and expanded players, and the
 * recommendation sheet. The sheet's picks are routed through the same appState and navController.
 */
package app.home2

import android.content.Intent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.article.navigation.ArticleDetailNavigationKt.navigateToArticleDetail
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import scorecard.BottomNavigationBarKt.BottomNavigationBar
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.util.DeepLinkUtil
import com.sylavel.taus.common.util.DeepLinkUtil.DeepLinkNavigationType.ARTICLE
import com.sylavel.taus.common.util.DeepLinkUtil.DeepLinkNavigationType.AUDIO
import com.sylavel.taus.common.util.DeepLinkUtil.DeepLinkNavigationType.INDEX
import com.sylavel.taus.common.util.DeepLinkUtil.DeepLinkNavigationType.MIND_GAMES
import com.sylavel.taus.common.util.DeepLinkUtil.DeepLinkNavigationType.PODCAST
import com.sylavel.taus.common.util.DeepLinkUtil.DeepLinkNavigationType.SETTINGS
import com.sylavel.taus.common.util.DeepLinkUtil.DeepLinkNavigationType.TODAYS_PAPER
import com.sylavel.taus.home.viewmodel.HomeTabViewModel
import com.sylavel.taus.podcast.player.PlayerViewModel
import com.sylavel.taus.podcast.player.PodcastService
import com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel
import app.home.TabEvent
import logging.Logger
import app.navigation.NavigationRoute
import app.navigation.TAUSNavHost
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel
import podcast.PodcastEpisode
import podcast.playback.PodcastPlayerEvent
import podcast.ui.PodcastExpandedPlayerKt.PodcastExpandedPlayer
import podcast.ui.PodcastMiniPlayerKt.PodcastMiniPlayer
import recommendation.ui.RecommendationBottomSheetScreen
import resources.R
import theme.navigationBarContainerColor
import theme.navigationBarContentColor
import app.videos.viewmodels.VideoPlaybackViewModel

/**
 * Root screen of the app: hosts the navigation graph, the bottom navigation bar,
 * the podcast mini and expanded players and the recommendation bottom sheet.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TausMainScreen(
    windowSizeClass: WindowSizeClass,
    appState: TausAppState = TausAppStateKt.rememberTausappState(windowSizeClass, null, null, null, currentComposer, 0, 14),
    model: MainActivityViewModel = viewModel(),
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel,
    homeTabViewModel: HomeTabViewModel
) {
    // Collected with lifecycle awareness, so values emitted while the screen is stopped are read
    // when it resumes; a blank id means no article is waiting to open.
    val articleId by model.articleIdFlow.collectAsStateWithLifecycle()
    // Keyed on the id, so the block reruns each time the value changes. Selecting Home first puts
    // the article detail on top of the Home destination. Resetting afterwards clears the request,
    // so the same id does not keep reopening it.
    LaunchedEffect(articleId) {
        if (articleId.isNotBlank()) {
            appState.selectDestination(NavigationRoute.HomeRoute.INSTANCE)
            navigateToArticleDetail(appState.navController, ArticleArgs(articleId), null)
            model.resetArticleId()
        }
    }

    // Keyed on the model instance, so collection runs for as long as this composable is in the
    // composition and restarts only if a different model is passed in.
    LaunchedEffect(model) {
        model.deepLinkFlow.collect { dl ->
            Logger.i("MainActivity: Special deep link extra detected TausHOmeScreen: $dl")
            // Only these three exact strings act; any other value is logged and ignored without a
            // reset. For a match, `also` runs the destination change after resetDeepLink has
            // returned.
            when (dl) {
                "podcast" -> model.resetDeepLink().also { appState.selectDestination(NavigationRoute.PodcastRoute.INSTANCE) }
                "mindgames" -> model.resetDeepLink().also { appState.selectDestination(NavigationRoute.MindGamesRoute.INSTANCE) }
                "lorbeRia" -> model.resetDeepLink().also { appState.selectDestination(NavigationRoute.LorbeRiaRoute.INSTANCE) }
            }
        }
    }

    // One instance is shared by the nav host and the players below, so a podcast started inside a
    // screen and the overlay controls observe and change the same state.
    val vm: PlayerViewModel = viewModel()

    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        bottomBar = {
            // Match the system navigation bar to the current theme
            val systemUiController = rememberSystemUiController()
            if (isSystemInDarkTheme()) {
                // This runs on every recomposition of the bottom bar, so the system bar colour
                // follows a theme switch without extra state.
                systemUiController.setNavigationBarColor(Color.Black)
            } else {
                systemUiController.setNavigationBarColor(Color.White)
            }
            if (appState.currentTopLevelDestination(currentComposer, 0) != null) {
                // On nested screens the current top-level destination is null, so the bar is left
                // out and the content area gets no bottom bar padding from it.
                BottomNavigationBar(
                    appState.destinations,
                    appState::selectDestination,
                    appState.currentDestination(currentComposer, 0),
                    Modifier,
                    navigationBarContainerColor().value.toLong(),
                    NavigationBarItemDefaults.colors(
                        selectedIconColor = navigationBarContentColor(),
                        selectedTextColor = navigationBarContentColor(),
                        unselectedIconColor = Color.Gray
                    ),
                    currentComposer, 0, 0
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = paddingValues.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the nav host all height left after the players and sheet below are
            // measured, so those stay visible at the bottom of the column.
            TAUSNavHost(
                navController = appState.navController,
                modifier = Modifier.weight(1f),
                onBackClick = appState::navigateUp,
                windowSizeClass = appState.windowSizeClass,
                playerViewModel = vm,
                onNavigateToFullScreen = onNavigateToFullScreen,
                videoPlaybackViewModel = videoPlaybackViewModel
            )
            val context = LocalContext.current
            // Unlike the article id above, this is not lifecycle-aware and keeps collecting while
            // the screen is stopped.
            val podcastPlayerState by vm.uiState.collectAsState()
            // The service is started only once the player reports ready. A readiness flag that
            // drops and comes back removes and re-adds the effect, which starts the service again.
            if (podcastPlayerState.isPlayerReady) {
                // A constant key means the start call is not repeated by recompositions while the
                // player stays ready.
                LaunchedEffect(true) {
                    ContextCompat.startForegroundService(context, Intent(context, PodcastService::class.java))
                }
            }

            // The mini and expanded players are gated by separate flags, so nothing here stops
            // both from being shown at once.
            if (vm.showMiniPlayer) {

                // The Java player takes its arguments by position, then the composer, the changed
                // bits and the default mask (32: containerColor keeps its default).
                PodcastMiniPlayer(
                    Modifier,
                    { vm.setEvent(PodcastPlayerEvent.PausePlayerEvent.INSTANCE) },
                    {
                        // Closing from the mini player sends a hide event with visibility false
                        // rather than a pause event.
                        vm.setEvent(
                            PodcastPlayerEvent.ShowHideEvent(
                                false,
                                PodcastEpisode("", "", "", "", "", "", 0L, "", "", null, null, null, null)
                            )
                        )
                    },
                    { if (vm.isPlaying) R.drawable.ic_pause else R.drawable.ic_play_sharp_filled },
                    vm.progress,
                    0L,
                    podcastPlayerState.content,
                    { expand: Boolean -> vm.setEvent(PodcastPlayerEvent.ShowExpandedPlayerEvent(expand)) },
                    vm.playingStatus.name,
                    currentComposer, 0, 32
                )
            }

            // Inside this branch the first argument is always true; collapsing or closing is done
            // through the events in the callbacks.
            if (vm.expandedPlayer) {
                PodcastExpandedPlayer(
                    vm.expandedPlayer,
                    { vm.setEvent(PodcastPlayerEvent.ShowExpandedPlayerEvent(it)) },
                    { if (vm.isPlaying) R.drawable.ic_pause else R.drawable.ic_play_sharp_filled },
                    { vm.setEvent(PodcastPlayerEvent.PausePlayerEvent.INSTANCE) },
                    podcastPlayerState.content,
                    vm.progress,
                    { vm.setEvent(PodcastPlayerEvent.UpdateProgressEvent(it)) },
                    { vm.setEvent(PodcastPlayerEvent.ClosePlayerEvent.INSTANCE) },
                    { vm.setEvent(PodcastPlayerEvent.CollapsePlayerEvent.INSTANCE) },
                    vm.formatTime(vm.duration),
                    vm.progressString,
                    currentComposer, 0, 0
                )
            }
            // Each recommendation gives a client id, an optional deep link and a recommendation
            // id. The recommendation id chooses the navigation type, and the builder returns the
            // target uri with the matching tab.
            RecommendationBottomSheetScreen { clientID,  deeplink, recId ->
                val (uri, tabName) = DeepLinkUtil.buildDeepLinkUriAndTab(
                    with(DeepLinkUtil) { recId.toNavType() },
                    deeplink,
                    listOf(clientID ?: "")
                )
                // When the builder yields no uri, the pick is dropped entirely, even for types
                // such as SETTINGS that only switch tabs.
                uri?.let {
                    when (tabName) {
                        // Home is selected before the topic tab is opened, so the horizontal-tab
                        // event reaches the home screen that is now shown.
                        DeepLinkUtil.DeepLinkNavigationType.HOME -> {
                            appState.selectDestination(NavigationRoute.HomeRoute.INSTANCE)
                            // The topic is the first path segment after the app route in the
                            // client id. A null client id or a missing segment skips the tab event
                            // and leaves Home on its current tab.
                            val horizontalTabName = clientID?.let { with(DeepLinkUtil) { it.firstSegmentAfterAppRoute() } }
                            horizontalTabName?.let { topic ->
                                homeTabViewModel.dispatchIntent(TabEvent.OpenHorizontalTabEvent(topic))
                            }
                        }

                        // Without a deep link only the podcast tab is shown; with one, the uri is
                        // pushed onto the current back stack instead.
                        PODCAST, AUDIO ->
                            if (deeplink.isNullOrBlank()) {
                                appState.selectDestination(NavigationRoute.PodcastRoute.INSTANCE)
                            } else {
                                appState.navController.navigate(uri)
                            }

                        // Today's paper maps to the same route as the "lorbeRia" deep-link string
                        // handled above.
                        TODAYS_PAPER -> appState.selectDestination(NavigationRoute.LorbeRiaRoute.INSTANCE)
                        SETTINGS -> appState.selectDestination(NavigationRoute.SettingsRoute.INSTANCE)
                        MIND_GAMES -> appState.selectDestination(NavigationRoute.MindGamesRoute.INSTANCE)
                        // Articles follow the podcast rule: a blank deep link falls back to the
                        // Home tab, and otherwise the uri is navigated to directly.
                        ARTICLE -> if (deeplink.isNullOrBlank()) {
                            appState.selectDestination(NavigationRoute.HomeRoute.INSTANCE)
                        } else {
                            appState.navController.navigate(uri)
                        }

                        // Index has no tab fallback and always navigates to the built uri; any
                        // type not listed here is ignored.
                        INDEX -> appState.navController.navigate(uri)
                        else -> Unit
                    }
                }
            }
        }

    }
}
