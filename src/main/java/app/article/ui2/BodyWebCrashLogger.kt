/*
 * Sends the article view model a LogFirebaseEvent with the fixed web data crash label each time it
 * is invoked.
 */
package app.article.ui2

import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class BodyWebCrashLogger(
    private val viewModel: ArticleViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.setEvent(ArticleEvent.LogFirebaseEvent("Crash|BodyWebData"))
    }
}
