/*
 * Hosts a WebView that loads a URL from the launching intent, with JavaScript, multiple windows
 * and DOM storage enabled only through intent extras. onCreate injects dependencies, configures
 * the view, attaches the two injected clients and registers this activity as their listener.
 * onDestroy unregisters it before destroying the view. Load results reach onResponseReceived,
 * which hides the progress bar, runs an optional script and then shows the page or a retry view.
 */
package com.news.screens.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import timber.log.Timber

open class WebViewActivity : AppCompatActivity(), WebViewListener, WebChromeClientListener  {
    /**
     * Injected by the ScreenKit component in onCreate; reading any of these lateinit fields before
     * that throws.
     */
    lateinit var eventBus: EventBus
    lateinit var sKWebViewClient: SKWebViewClient
    lateinit var skWebChromeClient: SKWebChromeClient
    lateinit var versionChecker: VersionChecker
    lateinit var uiModeHelper: UiModeHelper
    protected lateinit var webView: WebView
    protected var tapToTry: View? = null
    protected var progressBar: ProgressBar? = null
    protected var url: String? = null
    /**
     * Optional JavaScript body, run on every load result, whether it succeeded or failed.
     */
    protected var script: String? = null
    protected var containerInfo: ContainerInfo? = null

    companion object {
        const val EXTRA_URL = "Web Url"
        const val EXTRA_SCRIPT = "Script"
        const val EXTRA_CONTAINER_INFO = "Container info"
        const val EXTRA_JS_ENABLED = "js enabled"
        const val EXTRA_MULTI_WINDOW_SUPPORT = "multi window support"
        const val EXTRA_DOM_STORAGE_ENABLED = "dom storage enabled"

        /**
         * The older routers' intent for the page at the given url.
         */
        @JvmStatic
        fun getIntent(context: android.content.Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)

    }

    /**
     * mailto maps to ACTION_SENDTO, while sms, smsto and tel map to ACTION_VIEW. Any other scheme,
     * or none at all, returns false, so the WebView loads the link itself. For example, tel:123
     * starts an ACTION_VIEW intent.
     */
    override fun handleUrl(uri: Uri): Boolean {
        val action: String?
        val scheme: String? = uri.scheme
        if (scheme != null) {
            when (scheme) {
                "mailto" -> action = Intent.ACTION_SENDTO
                "sms", "tel", "smsto" -> action = Intent.ACTION_VIEW
                else -> return false
            }
            val intent = Intent(action, uri)

            if (Util.isIntentSafe(intent, this)) {
                startActivity(intent)
            } else {
                Timber.d("No activity available to handle this intent")
            }
            // Returns true even when no app can take the intent, so the WebView never tries to
            // load these schemes itself.
            return true
        } else {
            return false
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
        // Throws if the application context does not implement HasScreenKitComponent; injection
        // must come before any injected field is used.
        val hasScreenKitComponent = applicationContext as HasScreenKitComponent
        hasScreenKitComponent.getScreenKitComponent().inject(this)
        setContentView(R.layout.activity_web_view)
        Util.filterTouchesWhenObscured(this)
        webView = findViewById<WebView>(R.id.webview)!!
        tapToTry = findViewById<View?>(R.id.tapToTry)
        progressBar = findViewById<ProgressBar?>(R.id.progress_bar)
        // A missing EXTRA_URL leaves url null, and the loadUrl call below then throws.
        this.url = intent.getStringExtra(EXTRA_URL)
        this.script = intent.getStringExtra(EXTRA_SCRIPT)
        this.containerInfo =
            intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as? ContainerInfo
        val settings = webView.getSettings()
        // Each feature stays off unless its extra is passed as true.
        settings.javaScriptEnabled =  intent.getBooleanExtra(EXTRA_JS_ENABLED,  false)
        settings.setSupportMultipleWindows(intent.getBooleanExtra(EXTRA_MULTI_WINDOW_SUPPORT, false))
        settings.setDomStorageEnabled(intent.getBooleanExtra(EXTRA_DOM_STORAGE_ENABLED, false))
        // Force dark is applied only on Q or newer, and only while dark mode is on.
        if(versionChecker.isQOrNewer()) {
            if(uiModeHelper.isDarkModeOn()){
                settings.setForceDark(WebSettings.FORCE_DARK_ON)
            }
        }
        //Adding the webView client class
        webView.setWebViewClient(this.sKWebViewClient)
        webView.setWebChromeClient(this.skWebChromeClient)
        //Loading the URL
        webView.loadUrl(this.url!!)
        // Sent right after the load is requested, without waiting for onResponseReceived.
        eventBus.send(ScreenLoaded(name = "In App Webview", containerInfo, 0))
        // Until these listeners are set, both clients use their default handling.
        sKWebViewClient.setWebViewListener(this as WebViewListener)
        skWebChromeClient.setWebChromeClientListener(this as WebChromeClientListener)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Hands a new WebView back through the message's transport so the new window has a view to
        // load into. Without a transport, the window is refused.
        return (resultMsg?.obj as? WebView.WebViewTransport)?.let {
            it.webView = WebView(this)
            resultMsg?.sendToTarget()
            true

        } ?: run {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters first so the injected clients stop calling into this activity.
        sKWebViewClient.removeWebViewListener(this)
        skWebChromeClient.removeWebChromeClientListener(this)
        webView.destroy()
    }

    override fun onResponseReceived(successful: Boolean) {
        progressBar?.visibility = View.GONE
        script?.let {
            // Drops an empty script, so a javascript: URL is loaded only for text that is not
            // empty.
            it.takeIf { script?.length!! > 0 }
        }?.let {
            // Wraps the script in an immediately invoked function, which keeps its local names out
            // of the page's global scope.
            webView?.loadUrl("javascript:(function() { $it})()")
        }
        if (successful) {
            webView?.visibility = View.VISIBLE
        } else {
            // The retry view, if present, reloads the original url and shows the progress bar
            // again.
            tapToTry?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        webView.loadUrl(url!!)
                        progressBar?.visibility = View.VISIBLE
                        tapToTry?.visibility = View.GONE
                    }
                })
            }
        }
    }


}
