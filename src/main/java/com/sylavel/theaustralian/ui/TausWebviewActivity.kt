/*
 * Shows a web page or an inline HTML string in the screen's WebView, with a back button that walks
 * the page history before leaving. Callers build the launch intent with WebViewIntentBuilder,
 * whose extra keys onCreate reads back. Loading a URL first sets cookies carrying the subscription
 * token, and loading inline HTML does not. TausWebviewClient tracks whether the main page failed
 * and reports each outcome through onResponseReceived, which hides the loading bar only on
 * success.
 */
package com.sylavel.theaustralian.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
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
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import javax.inject.Inject

open class TausWebviewActivity : WebViewActivity() {

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    private lateinit var horizontalProgressBar: ProgressBar
    private lateinit var circularProgressBar: ProgressBar

    inner class TausWebviewClient : WebViewClient() {
        /**
         * Reset on each page start, so a failure from an earlier load does not carry into the next
         * one.
         */
        private var loadFailed = false

        override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
            timber.log.Timber.w("TausWebviewActivity -> onReceivedError() ${error?.description}")
            // A null request or a main-frame request marks the load as failed, but a failing
            // sub-resource such as an image leaves the flag as it was, so the page can still
            // report success.
            if (request?.isForMainFrame != false) loadFailed = true
            onResponseReceived(!loadFailed)
            super.onReceivedError(view, request, error)
        }

        /**
         * This older overload carries no request, so every error it receives counts as a main-page
         * failure.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            timber.log.Timber.w("TausWebviewActivity -> onReceivedError() $description")
            loadFailed = true
            onResponseReceived(false)
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onResponseReceived(!loadFailed)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Shows both loading indicators again for the new page.
            loadFailed = false
            horizontalProgressBar.visibility = View.VISIBLE
            circularProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the subscription token and two display flags as cookies for the target URL, so the
     * server receives them with the first request.
     */
    private fun injectCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, "rampart_token=${subscriptionManager?.getToken()}")
        cookieManager.setCookie(url, "app_display=true")
        cookieManager.setCookie(url, "subscriber_token={%22entitlements%22:true}")
    }

    private fun enforcePortrait() {
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as TAUSApp).appComponent().inject(this)

        enforcePortrait()

        // setAcceptThirdPartyCookies exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        CookieManager.getInstance().setAcceptCookie(true)

        horizontalProgressBar = findViewById(R.id.pb_webpage)
        circularProgressBar = findViewById(R.id.progress_bar)

        // These keys must match the ones written in WebViewIntentBuilder.build.
        val webUrl = intent.getStringExtra("Web Url")

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                with(horizontalProgressBar) {
                    progress = newProgress
                    // The bar hides once the reported progress reaches 100.
                    if (newProgress >= 100) visibility = View.GONE
                }
            }
        }

        with(webView.settings) {
            builtInZoomControls = true
            displayZoomControls = false
        }
        webView.isHorizontalScrollBarEnabled = true
        webView.isVerticalScrollBarEnabled = true
        webView.webViewClient = TausWebviewClient()

        // A URL wins when both extras are present; only when it is null or empty does the inline
        // HTML load, with a null base URL and no injected cookies.
        if (!webUrl.isNullOrEmpty()) {
            injectCookies(webUrl)
            webView.loadUrl(webUrl)
        } else {
            val data: String? = intent.getStringExtra("Web data")
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }

        findViewById<View>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * On failure, both views are left as they are.
     */
    override fun onResponseReceived(successful: Boolean) {
        super.onResponseReceived(successful)
        if (successful) {
            horizontalProgressBar.visibility = View.GONE
            tapToTry?.visibility = View.GONE
        }
    }

    /**
     * Builds the launch intent for this activity; its constructor rejects a request that has
     * neither a URL nor HTML data.
     */
    data class WebViewIntentBuilder(private val context: Context,
                                    private val url: String?,
                                    private val data: String? = null,
                                    private val script: String? = null,
                                    private val containerInfo: ContainerInfo? = null,
                                    private val isDomStorageEnabled: Boolean? = true,
                                    private val isJavascriptEnabled: Boolean? = true,
                                    private val isMultipleWindowsSupported: Boolean? = false
    ) {

        init {
            // For example, url = null with data = "<p>x</p>" is valid, while url = "" with data =
            // null throws at construction, so build never produces an intent with nothing to load.
            val isValid = !url.isNullOrEmpty() || !data.isNullOrEmpty()

            if (!isValid) {
                throw IllegalArgumentException("Either url or data is empty")
            }
        }

        fun build(): Intent {
            return Intent(context, TausWebviewActivity::class.java).apply {
                putExtra("Web Url", url)
                // The label is needed because inside apply the name data would refer to the
                // Intent's own data property.
                putExtra("Web data", this@WebViewIntentBuilder.data)
                putExtra("Script", script)
                putExtra("Container info", containerInfo)
                putExtra("js enabled", isJavascriptEnabled)
                putExtra("multi window support", isMultipleWindowsSupported)
                putExtra("dom storage enabled", isDomStorageEnabled)
            }
        }

        /**
         * Replaces the generated data-class toString so the output starts with "Builder" and lists
         * every field.
         */
        override fun toString(): String {
            return "Builder(context=$context, url=$url, data=$data, script=$script, containerInfo=$containerInfo" +
                    ", isDomStorageEnabled=$isDomStorageEnabled, isJavascriptEnabled=$isJavascriptEnabled" +
                    ", isMultipleWindowsSupported=$isMultipleWindowsSupported)"
        }
    }
}
