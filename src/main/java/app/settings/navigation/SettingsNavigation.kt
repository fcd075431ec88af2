/*
 * Route strings and graph builders for the Settings tab and the saved and recent stories screens
 * it opens. Each screen pairs a NavController helper that navigates to a fixed route with a
 * NavGraphBuilder extension that registers the same route. That extension forwards the caller's
 * callbacks to the screen composable, so the two strings must match. settingsScreen also runs
 * nestedGraphs, letting callers add more destinations to the same graph.
 */
package app.settings.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.settings.SavedStoriesScreenRoute
import app.settings.SettingsRoute
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.taus.settings.SettingsViewModel
import settings.recentlyvisited.RecentArticlesScreenRoute

/**
 * The Settings tab and the saved/recent stories screens it opens.
 */
fun NavController.navigateToSettings(navOptions: NavOptions? = null) {
    // navOptions lets the caller set back stack handling, such as single top or pop-up-to. Passing
    // null uses the defaults.
    navigate("settings_route", navOptions)
}

/**
 * Every callback comes from the caller. relaunchAppNavigation alone has a default, and that
 * default does nothing.
 */
fun NavGraphBuilder.settingsScreen(
    onNavigationUpClicked: () -> Unit,
    onWebViewPreferenceClicked: (NAWebViewArgs) -> Unit,
    onTextSizeChangeClicked: () -> Unit,
    onNotificationsPreferenceClicked: () -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    settingsViewModel: SettingsViewModel,
    onSavedStoriesClicked: () -> Unit,
    onRecentViewedClicked: () -> Unit,
    onMyCommentsClicked: (String, CoralUpgradeConfig) -> Unit,
    navigateToArticleDetail: (String) -> Unit,
    onDeleteAccountPreferenceClicked: () -> Unit,
    relaunchAppNavigation: (Boolean) -> Unit = {},
) {
    // The view model is passed in and not created per destination, so its scope belongs to whoever
    // calls settingsScreen.
    composable(route = "settings_route") {
        SettingsRoute(
            onNavigationUpClicked = onNavigationUpClicked,
            onTextSizeChangeClicked = onTextSizeChangeClicked,
            onNotificationsPreferenceClicked = onNotificationsPreferenceClicked,
            onWebViewPreferenceClicked = onWebViewPreferenceClicked,
            onSavedStoriesClicked = onSavedStoriesClicked,
            onRecentViewedClicked = onRecentViewedClicked,
            navigateToArticleDetail = navigateToArticleDetail,
            onDeleteAccountPreferenceClicked = onDeleteAccountPreferenceClicked,
            onMyCommentsClicked = onMyCommentsClicked,
            relaunchAppNavigation = relaunchAppNavigation,
            model = settingsViewModel,
        )
    }
    // Runs in this same builder after settings_route is added, so nested destinations become
    // siblings of the settings route.
    nestedGraphs()
}

fun NavController.navigateToSavedStories() {
    // This string has to equal the route that savedStoriesScreen registers.
    navigate("saved_stories_route")
}

fun NavGraphBuilder.savedStoriesScreen(
    onArticleClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onImageClick: (String) -> Unit,
) {
    composable(route = "saved_stories_route") {
        // The caller's back, article and image callbacks are renamed here to the screen's
        // navigation-up, saved-article and gallery parameters.
        SavedStoriesScreenRoute(
            onNavigationUpClicked = onBackClick,
            onSavedArticlesClicked = onArticleClick,
            onImageGalleryClicked = onImageClick,
        )
    }
}

fun NavController.navigateToRecentStories() {
    // This string has to equal the route that recentStoriesScreen registers.
    navigate("recent_stories_route")
}

fun NavGraphBuilder.recentStoriesScreen(onBackClick: () -> Unit, onStoryClick: (String) -> Unit) {
    // A plain route with no arguments. Back and story taps go straight to the caller.
    composable(route = "recent_stories_route") {
        RecentArticlesScreenRoute(onNavigationUpClicked = onBackClick, onStoryClick = onStoryClick)
    }
}
