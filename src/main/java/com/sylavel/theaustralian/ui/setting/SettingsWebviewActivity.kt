/*
 * Shows either a web page or inline HTML inside a settings screen built on WebViewActivity, with a
 * horizontal progress bar and a circular spinner tracking each load. IntentBuilder packs a URL or
 * HTML, a script, a JavaScript flag and an optional cookie holder into string-keyed extras, and
 * onCreate reads the URL, HTML and cookie extras back by those same keys, so the keys must stay in
 * step. onCreate finds the views before it attaches the clients, because both clients write to the
 * progress bars. Every link the page follows goes through handleUrl and loads in the same WebView,
 * and Back walks that history before closing the screen.
 */
package com.sylavel.theaustralian.ui.setting

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.news.screens.ui.web.WebViewActivity
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.model.TausCookiesHolder

class SettingsWebviewActivity : WebViewActivity() {

    private lateinit var horizontalProgressBar: ProgressBar
    private lateinit var circularProgressBar: ProgressBar

    /**
     * Building fails fast: the init check throws IllegalArgumentException when url and data are
     * both null or empty, so a built intent carries at least one of them; for example, url = ""
     * with data = "<p>x</p>" passes.
     */
    data class IntentBuilder(
        private val context: Context,
        private val url: String?,
        private val data: String?,
        private val script: String?,
        private val isJavascriptEnabled: Boolean?,
        private val cookiesHolder: TausCookiesHolder?
    ) {

        init {
            if (url.isNullOrEmpty() && data.isNullOrEmpty())
                throw IllegalArgumentException("Either url or data is empty")
        }

        fun buildIntent() = Intent(context, SettingsWebviewActivity::class.java).apply {
            putExtra("Web Url", url)
            // Qualified so the builder's HTML is used rather than Intent.data
            putExtra("Web data", this@IntentBuilder.data)
            putExtra("Script", script)
            putExtra("js enabled", isJavascriptEnabled)
            putExtra("taus_cookie_holder", cookiesHolder)
        }

        /**
         * Prints the label Builder instead of the data class's default IntentBuilder prefix.
         */
        override fun toString(): String {
            return "Builder(context=$context, url=$url, data=$data, script=$script," +
                    " isJavascriptEnabled=$isJavascriptEnabled, cookiesHolder=$cookiesHolder)"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationIfPortrait()
        initViews()
        configureWebView()

        // A non-empty URL wins, and the HTML extra is rendered only when the URL is null or empty.
        val url = intent.getStringExtra("Web Url")
        val chromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                horizontalProgressBar.apply {
                    progress = newProgress
                    // Hides the bar at 100 percent, and onPageStarted shows it again for the next
                    // page.
                    if (newProgress >= 100)
                        visibility = View.GONE
                }
            }
        }

        webView.webChromeClient = chromeClient
        webView.webViewClient = SettingsWebViewClient()

        if (url.isNullOrEmpty()) {
            val data = intent.getStringExtra("Web data")
            // The !! relies on the builder's init check: when there is no URL, data must be
            // non-empty.
            webView.loadDataWithBaseURL(null, data!!, "text/html", "UTF-8", null)
        } else {
            // Cookies are set before loadUrl so that the first request carries them, and the
            // is-check skips a missing or differently typed extra.
            if (intent.getSerializableExtra("taus_cookie_holder") is TausCookiesHolder) {
                val holder = intent.getSerializableExtra("taus_cookie_holder") as TausCookiesHolder
                applyCookies(url, holder)
            }
            webView.loadUrl(url)
        }
    }

    /**
     * Always returns true, which consumes the navigation and reloads the target in this WebView,
     * so links open here rather than being handed on.
     */
    override fun handleUrl(uri: Uri): Boolean {
        webView.loadUrl(uri.toString())
        return true
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun configureWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookie control is only available from Lollipop onward.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.domStorageEnabled = true
        webView.isHorizontalScrollBarEnabled = true
        webView.isVerticalScrollBarEnabled = true
    }

    inner class SettingsWebViewClient : WebViewClient() {
        /**
         * Becomes true when the main frame fails during the current load, and onPageStarted resets
         * it so the next page starts clean.
         */
        private var loadFailed = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadFailed = false
            horizontalProgressBar.visibility = View.VISIBLE
            circularProgressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A failed load reports false and leaves the horizontal bar visible, while a clean
            // load reports true and onResponseReceived hides it.
            onResponseReceived(!loadFailed)
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // In this older overload, any error marks the load as failed.
            timber.log.Timber.w("SettingsWebviewActivity -> onReceivedError() $description")
            loadFailed = true
            onResponseReceived(false)
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            timber.log.Timber.w("SettingsWebviewActivity -> onReceivedError() ${error.description}")
            // Only main-frame errors mark the page as failed, so a missing icon or script still
            // reports true when the main frame loaded.
            if (request.isForMainFrame) loadFailed = true
            onResponseReceived(!loadFailed)
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrl(Uri.parse(url))
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return handleUrl(request.url)
        }
    }

    private fun applyCookies(url: String, cookiesHolder: TausCookiesHolder?) {
        cookiesHolder?.let {
            // A null holder or null cookies leave CookieManager untouched, and each entry is set
            // against the page URL.
            it.cookies?.run {
                with(CookieManager.getInstance()) {
                    setAcceptCookie(true)

                    val list = this@run
                    list.forEach {
                        setCookie(url, it)
                    }
                }
            }
        }
    }

    private fun lockOrientationIfPortrait() {
        // portrait_only is a resource value, so resource qualifiers can make it differ per device
        // configuration.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun initViews() {
        // The !! fails fast if the layout lacks these ids.
        horizontalProgressBar = findViewById<ProgressBar>(R.id.pb_webpage)!!
        circularProgressBar = findViewById<ProgressBar>(R.id.progress_bar)!!
        // The on-screen button follows the same path as hardware Back, so it also steps through
        // WebView history first.
        findViewById<View>(R.id.btnBack)!!.setOnClickListener { onBackPressed() }
    }

    override fun onResponseReceived(set: Boolean) {
        super.onResponseReceived(set)
        // Only a success hides the horizontal bar, and false leaves its visibility unchanged.
        if (set) {
            horizontalProgressBar.visibility = View.GONE
        }
    }
}
