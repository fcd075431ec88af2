/*
 * Registers and opens the in-app web view route, carrying the NAWebViewArgs inside the route
 * string as JSON.
 */
@file:JvmName("WebViewNavigation")

package app.webview

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.designsystem.webview.NCAWebViewRoute
import com.google.gson.Gson
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs

/**
 * The in-app web view: TAUSNavHost registers it and its screens open it with NAWebViewArgs.
 */
fun NavController.navigateToWebView(args: NAWebViewArgs) {
    // Uri.encode escapes the JSON so its slashes and braces stay within the one {webViewArg} path
    // segment.
    navigate("webView_route/" + Uri.encode(Gson().toJson(args)))
}

fun NavGraphBuilder.webViewScreen(onNavigationUpClicked: () -> Unit) {
    composable(
        route = "webView_route/{webViewArg}",
        arguments = listOf(navArgument("webViewArg") { type = NavType.StringType }),
    ) {
        // The argument is not handed on here; the route gets only the up callback.
        NCAWebViewRoute(onNavigationUpClicked = onNavigationUpClicked)
    }
}
