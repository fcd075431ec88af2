/*
 * Formats, builds and keeps the web views of live-blog embeds. ContentFormatter turns an embed
 * fragment into a complete HTML page, WebViewBuilder loads such a page into a WebView configured
 * by flags and wraps it in a FrameLayout, and WebViewCache holds the built layouts by item id up
 * to a fixed count. The per-service builders differ only in the base site and in the responsive,
 * scroll and autoplay flags they pass to createWebView.
 */
package webview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.sylavel.taus.common.util.handleTwitterBody

/** Web-view layouts of the live-blog embeds, kept per item id; the least recently used goes first. */
class WebViewCache(private val capacity: Int) : LinkedHashMap<String, FrameLayout>(capacity, 0.75f, true) {
    /**
     * The map keeps access order (third constructor argument true), so a get moves an entry to the
     * end and the eldest is the least recently used. With capacity 2, putting a and b, reading a,
     * then putting c makes size 3, and b is dropped.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, FrameLayout>?): Boolean = size > capacity
}

/** Wraps an embed fragment into the HTML page its web view loads. */
object ContentFormatter {
    /**
     * A viewport set to device width, images and iframes capped at the page width, white on black
     * when dark, then any extra head markup; protocol-relative sources such as src="//x" become
     * https.
     */
    private fun page(body: String, isDarkTheme: Boolean = false, head: String = ""): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.00\" />" +
            "<style>img,iframe {max-width: 100%}" + (if (isDarkTheme) " body {background: #000; color: #fff}" else "") +
            "</style>" + head + "</head><body>" + body.replace("src=\"//", "src=\"https://") + "</body></html>"

    /**
     * Null stays null; text already holding an <html tag, in any case, is kept as it is; anything
     * else is wrapped by page in light theme.
     */
    fun normalizeHtml(html: String?): String? = html?.let { if (it.contains("<html", true)) it else page(it) }

    /**
     * In dark mode each twitter-tweet blockquote gets data-theme="dark" before handleTwitterBody
     * takes the text; page is not applied here.
     */
    fun twitterHtml(content: String, isDarkTheme: Boolean): String =
        handleTwitterBody(if (isDarkTheme) content.replace("class=\"twitter-tweet\"", "class=\"twitter-tweet\" data-theme=\"dark\"") else content)

    fun instagramHtml(content: String, isDarkTheme: Boolean): String = page(content, isDarkTheme)

    fun facebookHtml(content: String, isDarkTheme: Boolean): String = page(content, isDarkTheme)

    fun tikTokHtml(content: String): String = page(content)

    /**
     * In full screen the iframe stretches to fill the page instead of keeping its own size.
     */
    fun youTubeHtml(content: String, isFullScreen: Boolean): String =
        page(content, head = if (isFullScreen) "<style>iframe {width: 100%; height: 100%}</style>" else "")
}

/** Builds the FrameLayout holding one embed's WebView. */
object WebViewBuilder {
    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(
        context: Context,
        html: String,
        baseUrl: String?,
        @Suppress("UNUSED_PARAMETER") isRawHtml: Boolean,
        isResponsive: Boolean,
        isScrollable: Boolean,
        hasIframe: Boolean,
        onLoad: ((Double) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ): FrameLayout {
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Responsive pages take the page's viewport width and are zoomed out to fit the screen.
        webView.settings.useWideViewPort = isResponsive
        webView.settings.loadWithOverviewMode = isResponsive
        // Playback may start without a tap only when the embed has an iframe.
        webView.settings.mediaPlaybackRequiresUserGesture = !hasIframe
        webView.isVerticalScrollBarEnabled = isScrollable
        webView.isHorizontalScrollBarEnabled = isScrollable
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The content height is 0 when the view is null and reaches the caller as a
                // Double.
                onLoad?.invoke((view?.contentHeight ?: 0).toDouble())
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only failures of the page itself are reported, not of images or scripts inside
                // it; a missing description becomes an empty string.
                if (request?.isForMainFrame == true) onError?.invoke(error?.description?.toString() ?: "")
            }
        }
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
        return FrameLayout(context).apply {
            addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Without a known width (0 or less) the page is laid out responsively; with a positive width,
     * wide viewport and overview mode stay off.
     */
    fun createFacebookWebView(
        context: Context,
        originalWidth: Int,
        html: String,
        baseUrl: String?,
        isScrollable: Boolean,
        hasIframe: Boolean,
    ): FrameLayout = createWebView(context, html, baseUrl, false, originalWidth <= 0, isScrollable, hasIframe)

    fun createInstagramWebView(context: Context, html: String): FrameLayout =
        createWebView(context, html, "https://www.instagram.com", false, true, false, false)

    fun createTikTokWebView(context: Context, html: String): FrameLayout =
        createWebView(context, html, "https://www.tiktok.com", false, true, false, false)

    fun createTwitterWebView(context: Context, html: String): FrameLayout =
        createWebView(context, html, "https://twitter.com", false, true, false, false)

    /**
     * YouTube embeds always allow playback without a tap, and scroll only in full screen.
     */
    fun createYouTubeWebView(context: Context, html: String, isFullScreen: Boolean): FrameLayout =
        createWebView(context, html, "https://www.youtube.com", false, true, isFullScreen, true)
}
