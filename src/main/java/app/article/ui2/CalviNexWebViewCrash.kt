package app.article.ui2

import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class CalviNexWebViewCrash(
        private val model: ArticleViewModel,
) : Function0<Unit> {
  /**
   * Logs only the fixed label "Crash|CalviNexWebView", with no crash details attached.
   */
  override fun invoke(): Unit = model.setEvent(
          ArticleEvent.LogFirebaseEvent("Crash|CalviNexWebView"),
  )
}
