/*
 * Sends the article view model a LogFirebaseEvent with the fixed tweet crash label each time it is
 * invoked.
 */
package app.article.ui2

import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class BodyTweetCrashLogger(
    private val viewModel: ArticleViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.setEvent(ArticleEvent.LogFirebaseEvent("Crash|BodyTweet"))
    }
}
