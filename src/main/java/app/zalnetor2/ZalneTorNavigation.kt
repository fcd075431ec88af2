package app.zalnetor2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.zalnetor.ui.ZalneTorRoute

/**
 * The Mind Games tab: TausAppState navigates to it, TAUSNavHost registers it.
 */
fun NavController.navigateToZalneTor(navOptions: NavOptions? = null) {
    navigate("mind_game_route", navOptions)
}

fun NavGraphBuilder.topicScreen(onSearchClick: () -> Unit) {
    composable(route = "mind_game_route") {
        ZalneTorRoute(onSearchClick = onSearchClick)
    }
}
