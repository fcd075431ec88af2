/*
 * Registers and opens the My Comments destination. navigateToCommentsSettings packs three path
 * segments: the terms URL, the Coral v9 flag and a JSON-encoded CommentsArgs.
 * commentsSettingsScreen declares the same three arguments under the same names, reads the URL and
 * flag back, and hands them to MyActivityScreen with the user name from MyCommentsScreenViewModel.
 */
package app.settings.navigation

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.taus.settings.MyCommentsScreenViewModel
import comments.ui.MyActivityScreen

/**
 * These argument names are shared by the route pattern and by the reads in the destination.
 * Renaming one means changing both places.
 */
private const val TERMS_URL = "termsAndConditionUrl"
private const val CORAL_V9 = "isCoralV9Enabled"
// The my-comments view model restores its arguments (encoded JSON) from this key.
private const val MY_COMMENT_ARGS = "initialMyCommentArgsValue"

/**
 * My Comments, opened from the Settings tab: the user's own comments, with the terms page and the
 * comments back end (Coral v9 or not) that the settings screen passes on.
 */
fun NavController.navigateToCommentsSettings(termsAndConditionUrl: String, coralUpgradeConfig: CoralUpgradeConfig) {
    // articleId and guidelineUrl stay empty, and only the terms URL and the Coral flag come from
    // the caller.
    val args = CommentsArgs(
        articleId = "",
        termsConditionUrl = termsAndConditionUrl,
        guidelineUrl = "",
        coralUpgradeData = CoralUpgradeData(isCoralV9Enabled = coralUpgradeConfig.isCoralV9Enabled)
    )
    // Uri.encode escapes slashes and other reserved characters, so the URL and the JSON each stay
    // one path segment. For example, a/b becomes a%2Fb. The flag is written as true or false to
    // match BoolType.
    navigate("comments_settings_route/${Uri.encode(termsAndConditionUrl)}/${coralUpgradeConfig.isCoralV9Enabled}/${Uri.encode(Gson().toJson(args))}")
}

fun NavGraphBuilder.commentsSettingsScreen(onBackClick: () -> Unit) {
    composable(
        route = "comments_settings_route/{$TERMS_URL}/{$CORAL_V9}/{$MY_COMMENT_ARGS}",
        arguments = listOf(
            navArgument(TERMS_URL) { type = NavType.StringType },
            navArgument(CORAL_V9) { type = NavType.BoolType },
            navArgument(MY_COMMENT_ARGS) { type = NavType.StringType },
        )
    ) { entry ->
        val model: MyCommentsScreenViewModel = hiltViewModel()
        // collectAsState collects for as long as the destination is composed, whatever the
        // lifecycle state.
        val state by model.uiState.collectAsState()
        // System back calls onBackClick instead of the default pop.
        BackHandler(onBack = onBackClick)
        // A missing Coral flag defaults to true and a missing terms URL to empty text.
        MyActivityScreen(
            userName = state.userName.orEmpty(),
            commentDesignToken = model.commentDesignToken,
            viewModel = hiltViewModel(),
            termsAndConditionUrl = entry.arguments?.getString(TERMS_URL).orEmpty(),
            isCoralV9Enabled = entry.arguments?.getBoolean(CORAL_V9) ?: true,
        )
    }
}
