/*
 * Adds the home screen as a destination in a navigation graph and provides the call that navigates
 * to it. navigateHome turns HomeNavArgs into URI-encoded JSON for the first path segment and puts
 * the id in the second. It also records the id in the file-level homeId, which the destination
 * reads as it composes. An id of 0 scrolls the home pager back to page 0 once. The other callbacks
 * pass through to HomeScreen, some wrapped to fit its parameter shapes.
 */
package home.nav

import android.net.Uri
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ui2.HomeScreen
import com.google.gson.Gson
import com.sylavel.taus.common.data.navargs.HomeNavArgs
import com.sylavel.taus.podcast.player.PlayerViewModel
import design.token.DesignUtil
import kotlinx.coroutines.launch
import com.google.accompanist.pager.rememberPagerState
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.models.config.ConfigSection

private var homeId: Int? = null // set by navigateHome; 0 asks the home screen to scroll back to the top

fun NavGraphBuilder.homeScreen(
    windowSizeClass: WindowSizeClass,
    playerViewModel: PlayerViewModel,
    onSearchClick: () -> Unit,
    onTrendingFeatureItemClick: (ConfigSection) -> Unit,
    onArticleClick: (ArticleArgs) -> Unit,
    onPodcastCardClick: (NAWebViewArgs) -> Unit,
    onAudioCardClick: (String?, ArticleTrackingMetaData?) -> Unit,
    onVideoCardClick: (String, Int) -> Unit,
) {
    // Both path arguments are strings. Their defaults apply when a route does not supply a
    // segment.
    composable(
        route = "home_route/{HomeNavArgs}/{HomeNavArgs2}",
        arguments = listOf(
            navArgument("HomeNavArgs") {
                type = NavType.StringType
                // The default is computed once, when the graph is built, from the window size
                // class given at that time. It is URI-encoded so the JSON's quotes and braces fit
                // inside one path segment.
                defaultValue = Uri.encode(Gson().toJson(HomeNavArgs(DesignUtil.INSTANCE.isSet(windowSizeClass))))
            },
            navArgument("HomeNavArgs2") {
                type = NavType.StringType
                defaultValue = ""
            },
        ),
    ) {
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()

        // This check runs on every composition of the destination. Resetting homeId right after
        // launching the scroll keeps later recompositions from scrolling again.
        if (homeId == 0) {
            scope.launch {
                pagerState.scrollToPage(0)
            }
            homeId = null // clear the request
        }

        HomeScreen(
            windowsSizeClass = windowSizeClass,
            playerViewModel = playerViewModel,
            onSearchClick = onSearchClick,
            onStoryClicked = onTrendingFeatureItemClick,
            onArticleClicked = { onArticleClick(it) },
            viewImageGalleryClicked = { articleLink, _ -> onAudioCardClick(articleLink, null) },
            onWebViewPreferenceClicked = { onPodcastCardClick(NAWebViewArgs(url = it)) },
            pagerState = pagerState,
            coroutineScope = scope,
            onVideoClicked = onVideoCardClick,
        )
    }
}

fun NavController.navigateHome(
    navOptions: NavOptions?,
    args: HomeNavArgs,
    id: Int?,
) {
    // Encoding keeps characters such as slashes in the JSON from splitting the route.
    val encodeRoot = Uri.encode(Gson().toJson(args))
    // This assignment must come before navigate so the destination's composition can read the
    // request. With a null id, the second segment becomes the text "null".
    homeId = id
    navigate("home_route/${encodeRoot}/${id}", navOptions)
}
