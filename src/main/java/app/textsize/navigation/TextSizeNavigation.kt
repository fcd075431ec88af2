package app.textsize.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import textsize.ChangeTextSizeRoute

/**
 * The text-size page of Settings: TAUSNavHost registers it inside the settings graph.
 */
fun NavController.navigateToAccount() {
    navigate("textsize_route")
}

fun NavGraphBuilder.accountScreen(navigationIcon: Int, onNavigationUpClicked: () -> Unit) {
    composable(route = "textsize_route") {
        ChangeTextSizeRoute(navigationIcon = navigationIcon, onNavigationUpClicked = onNavigationUpClicked)
    }
}
