@file:JvmName("WebViewNavigation")

package app.webview

import android.net.Uri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.designsystem.webview.NCAWebViewRoute
import com.google.gson.Gson
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs

/**
 * The web view route: its argument is the NAWebViewArgs as JSON, which NAWebViewModel reads.
 */
fun NavController.navigateToWebView(args: NAWebViewArgs) {
    navigate("webView_route/" + Uri.encode(Gson().toJson(args)))
}

fun NavGraphBuilder.webViewScreen(onBackClick: () -> Unit) {
    composable(
        "webView_route/{webViewArg}",
        listOf(navArgument("webViewArg") { type = NavType.StringType }),
    ) {
        NCAWebViewRoute(onNavigationUpClicked = onBackClick, model = hiltViewModel())
    }
}
