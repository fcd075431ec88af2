/*
 * Sends the article view model a LogFirebaseEvent with the fixed infogram crash label each time it
 * is invoked.
 */
package app.article.ui2

import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

private class BodyInfogramCrashLogger(
    private val viewModel: ArticleViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.setEvent(ArticleEvent.LogFirebaseEvent("Crash|BodyInfogramData"))
    }
}
