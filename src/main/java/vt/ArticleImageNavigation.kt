package vt

import android.net.Uri
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.imagedetails2.ImageDetailsScreenKt.ImageDetailsScreenRoute
import com.google.gson.Gson
import com.sylavel.taus.common.data.navargs.ArticleImageArgs

// The image (url, caption, tracking metadata) travels as encoded JSON; the image details view
// model reads it back from its saved state under this key.
const val ARTICLE_IMAGE_ARGS = "articleImageArgs"

/**
 * One image of an article, full screen: TAUSNavHost registers it inside the article graph and the
 * article opens it on an image tap.
 */
fun NavController.navigateToArticleImage(args: ArticleImageArgs) {
    navigate("article_image_route/${Uri.encode(Gson().toJson(args))}")
}

fun NavGraphBuilder.articleImageScreen(onBackClick: () -> Unit) {
    composable(
        route = "article_image_route/{$ARTICLE_IMAGE_ARGS}",
        arguments = listOf(navArgument(ARTICLE_IMAGE_ARGS) { type = NavType.StringType })
    ) {
        // Java composable: the modifier (flag 2) and the view model (flag 4) take their defaults.
        ImageDetailsScreenRoute(onBackClick, Modifier, null, currentComposer, 0, 6)
    }
}
