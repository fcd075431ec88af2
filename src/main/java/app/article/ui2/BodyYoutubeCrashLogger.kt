/*
 * Sends the article view model a LogFirebaseEvent with the fixed YouTube crash label each time it
 * is invoked.
 */
package app.article.ui2

import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class BodyYoutubeCrashLogger(
    private val viewModel: ArticleViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.setEvent(ArticleEvent.LogFirebaseEvent("Crash|BodyYoutube"))
    }
}
