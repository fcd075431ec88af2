package web.embed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * Builds the FrameLayout holding a tweet embed's WebView. The page is loaded under the tweet
 * widget's site so widgets.js can run.
 */
class EmbedWebView(private val context: Context) {

  fun createWebView(context: Context = this.context, html: String): FrameLayout {
    val webView = newWebView(context)
    webView.webViewClient = WebViewClient()
    webView.loadDataWithBaseURL(TWITTER_URL, html, "text/html", "UTF-8", null)
    return frame(context, webView, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  private companion object {
    const val TWITTER_URL = "https://twitter.com"
  }
}
