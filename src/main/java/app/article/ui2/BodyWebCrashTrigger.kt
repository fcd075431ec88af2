/*
 * Sends the same crash label as BodyWebCrashLogger, so the two report identical events to the view
 * model.
 */
package app.article.ui2

import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

private class BodyWebCrashTrigger(
    private val viewModel: ArticleViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.setEvent(ArticleEvent.LogFirebaseEvent("Crash|BodyWebData"))
    }
}
