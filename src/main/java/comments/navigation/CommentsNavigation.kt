package comments.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.navigation.CommentsRoute

// The arguments travel as encoded JSON under the key the comments view model restores them from.
private const val COMMENTS_ARGS = "initialCommentArgsValue"

/**
 * The comments of an article: TAUSNavHost navigates to them from the article and registers the
 * screen.
 */
fun NavController.navigateToComments(args: CommentsArgs) {
    navigate("comments_route/${Uri.encode(Gson().toJson(args))}")
}

fun NavGraphBuilder.commentsScreen(onBackClick: () -> Unit) {
    composable(
        route = "comments_route/{$COMMENTS_ARGS}",
        arguments = listOf(navArgument(COMMENTS_ARGS) { type = NavType.StringType })
    ) { entry ->
        CommentsRoute(
            onBackButtonClicked = onBackClick,
            commentsArguments = entry.arguments?.getString(COMMENTS_ARGS).orEmpty()
        )
    }
}
