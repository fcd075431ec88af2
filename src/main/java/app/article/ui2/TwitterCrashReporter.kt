/*
 * Reports a Twitter web view crash by sending one fixed log label to the ArticleViewModel, without
 * any crash details.
 */
package app.article.ui2

import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class TwitterCrashReporter(
        private val model: ArticleViewModel,
) : Function0<Unit> {
  override fun invoke(): Unit = model.setEvent(
          ArticleEvent.LogFirebaseEvent("Crash|CalviNexTwitterWebView"),
  )
}
