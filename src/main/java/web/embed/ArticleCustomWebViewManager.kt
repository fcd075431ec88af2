/*
 * Each public method makes a WebView through newWebView, attaches its clients, starts the load and
 * returns the view wrapped by frame in a full-width FrameLayout. createCustomWebView loads HTML as
 * data and passes load progress, page finish and remaining scroll room to optional callbacks.
 * createUrlWebView loads a URL and reports only the finish. The TikTok and YouTube builders go
 * through load, which either opens a link or loads HTML as data under the service's site. The
 * clients are always set before the load starts, so no callback of the page is missed.
 */
package web.embed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * Builds the FrameLayout that holds one article body embed's WebView: custom HTML, a plain URL,
 * TikTok and YouTube embeds. Each call builds a new layout; the view models keep them per item id.
 */
class ArticleCustomWebViewManager {

  /**
   * flexHeight picks the frame height: WRAP_CONTENT lets the frame follow the page, MATCH_PARENT
   * fills the parent.
   */
  fun createCustomWebView(
    context: Context,
    html: String,
    baseUrl: String?,
    fullsizedBgBlack: Boolean,
    topAdMode: Boolean = true,
    flexHeight: Boolean = false,
    exposePageLoadedEvent: Boolean,
    onPageProgressListener: ((WebView) -> Unit)? = null,
    isPollOrPodcast: Boolean = false,
    onPageFinishedListener: ((WebView) -> Unit)? = null,
    onPageCanScrollListener: ((WebView) -> Unit)? = null,
  ): FrameLayout {
    val webView = newWebView(context)
    // Polls and podcast players scroll inside their frame.
    webView.isNestedScrollingEnabled = isPollOrPodcast
    // Only black is ever set; otherwise the WebView keeps its default background.
    if (fullsizedBgBlack) webView.setBackgroundColor(Color.BLACK)
    webView.webChromeClient = object : WebChromeClient() {
      // Runs on every progress step, so the listener can fire several times per load; it gets the
      // view, not the percentage.
      override fun onProgressChanged(view: WebView, newProgress: Int) {
        onPageProgressListener?.invoke(view)
      }
    }
    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String?) {
        // Scripts of the embed that listen for a pageLoaded event can start once the document is
        // in; the script's result is ignored.
        if (exposePageLoadedEvent) {
          view.evaluateJavascript("window.dispatchEvent(new Event('pageLoaded'));", null)
        }
        onPageFinishedListener?.invoke(view)
        // Direction 1 means further down or further right, so the scroll listener fires only when
        // content lies past the visible area, and always after the finish listener.
        if (view.canScrollVertically(1) || view.canScrollHorizontally(1)) {
          onPageCanScrollListener?.invoke(view)
        }
      }
    }
    webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
    return frame(context, webView, if (flexHeight) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT)
  }

  fun createUrlWebView(
    context: Context,
    url: String,
    onPageFinishedListener: ((WebView) -> Unit)?
  ): FrameLayout {
    val webView = newWebView(context)
    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String?) {
        onPageFinishedListener?.invoke(view)
      }
    }
    webView.loadUrl(url)
    return frame(context, webView, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  /**
   * The embed's content arrives as baseUrl; load tells a link from HTML, and the TikTok site
   * becomes the base for HTML.
   */
  fun createTikTokWebView(context: Context, baseUrl: String): FrameLayout =
    frame(context, load(newWebView(context), baseUrl, TIKTOK_URL), ViewGroup.LayoutParams.WRAP_CONTENT)

  fun createYoutubeWebView(context: Context, baseUrl: String): FrameLayout =
    frame(context, load(newWebView(context), baseUrl, YOUTUBE_URL), ViewGroup.LayoutParams.WRAP_CONTENT)

  /** A formatted page is loaded as data under the embed's site; a link is loaded as it is. */
  private fun load(webView: WebView, content: String, site: String): WebView {
    // A plain WebViewClient keeps navigation inside this WebView rather than handing links to
    // another app.
    webView.webViewClient = WebViewClient()
    // Only the prefix is tested: any text that begins with http, https links included, is loaded
    // as a URL; anything else is loaded as HTML.
    if (content.startsWith("http")) {
      webView.loadUrl(content)
    } else {
      webView.loadDataWithBaseURL(site, content, "text/html", "UTF-8", null)
    }
    return webView
  }

  private companion object {
    const val TIKTOK_URL = "https://www.tiktok.com"
    const val YOUTUBE_URL = "https://www.youtube.com"
  }
}

@SuppressLint("SetJavaScriptEnabled")
internal fun newWebView(context: Context): WebView = WebView(context).apply {
  // JavaScript and DOM storage let embed scripts run and keep their state; video may start without
  // a tap.
  settings.javaScriptEnabled = true
  settings.domStorageEnabled = true
  settings.mediaPlaybackRequiresUserGesture = false
  isVerticalScrollBarEnabled = false
}

/**
 * The WebView always spans the frame's width; only its height is the caller's choice.
 */
internal fun frame(context: Context, webView: WebView, height: Int): FrameLayout =
  FrameLayout(context).apply {
    addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
  }
