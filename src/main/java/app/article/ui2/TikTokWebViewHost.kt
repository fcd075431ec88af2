/*
 * Shows an ArticleCustomWebView inside the given FrameLayout and wires its crash callback to a
 * TikTokCrashReporter bound to the same view model.
 */
package app.article.ui2

import android.widget.FrameLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.article.webview.ArticleCustomWebView
import com.sylavel.article.ArticleViewModel

internal class TikTokWebViewHost(
        private val layout: FrameLayout,
        private val model: ArticleViewModel,
) {
  @Composable
  fun renderTikTokHost(
          scope: ColumnScope,
          composer: Composer?,
          changed: Int,
  ) {
    // remember keeps one reporter across recompositions and builds a new one only when model
    // changes.
    val crashReporter = remember(model) { TikTokCrashReporter(model) }
    // changed and mask are fixed values, so the caller's changed flags and scope are not passed
    // on.
    ArticleCustomWebView.Content(
            frameLayout = layout,
            handleWebViewCrash = crashReporter,
            composer = composer,
            changed = 8,
            mask = 0,
    )
  }
}
