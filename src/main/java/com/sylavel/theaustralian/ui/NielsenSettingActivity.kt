/*
 * Shows, in a WebView, the page whose URL the NielsenEngine returns from getReportingId, with
 * horizontal and circular progress bars tracking the load. onCreate builds the views, applies the
 * portrait lock and WebView settings, gets the engine, attaches both clients and then calls
 * loadContent. loadContent keeps retrying through the handler until the engine yields a URL. The
 * inner client passes two custom-scheme links to the engine's trackUrl instead of navigating to
 * them. onDestroy clears pending handler work so retries stop with the activity.
 */
package com.sylavel.theaustralian.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.analytic.engine.NielsenEngine

class NielsenSettingActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var circularProgressBar: ProgressBar
    private lateinit var horizontalProgressBar: ProgressBar
    private var nielsenEngine: NielsenEngine? = null
    /**
     * Created on first use, which is in onCreate on the main thread, so posted retries run on that
     * thread's looper.
     */
    private val handler: Handler by lazy { Handler() }

    companion object {

        fun launch(activity: Activity) {
            val intent = Intent(activity, NielsenSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private fun initViews() {
        setContentView(R.layout.activity_web_view)
        webView = findViewById(R.id.webview)
        horizontalProgressBar = findViewById<ProgressBar>(R.id.pb_webpage)
        circularProgressBar = findViewById(R.id.progress_bar)
        findViewById<View>(R.id.btnBack).setOnClickListener { onBackPressed() }
    }

    private fun configureWebView() {
        webView.settings.apply {
            loadWithOverviewMode = true
            javaScriptEnabled = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
        }
        webView.isHorizontalScrollBarEnabled = true
        webView.isVerticalScrollBarEnabled = true
    }

    override fun onBackPressed() {
        // The system back key steps back through WebView history first and only leaves the
        // activity when there is no page to return to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        lockPortraitIfNeeded()
        configureWebView()
        nielsenEngine = NielsenEngine.getInstance(application)

        webView.webViewClient = NielsenWebViewClient()

        // Same view as in initViews, so this listener replaces that one: tapping the button always
        // finishes the activity, while the system back key still goes through onBackPressed.
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        webView.isVisible = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                horizontalProgressBar.run {
                    progress = newProgress
                    // newProgress runs from 0 to 100, so the bar hides only once loading
                    // completes; onPageStarted shows it again for the next page.
                    if (newProgress >= 100) {
                        isVisible = false
                    }
                }
            }
        }
        loadContent()

    }

    override fun onDestroy() {
        // A null token removes every pending callback, including a queued loadContent retry that
        // would otherwise run after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Loads the engine's URL, retrying every 500 ms until it is available. */
    private fun loadContent() {
        // A null result, including when the engine itself is null, schedules another attempt 500
        // ms later with no limit on attempts.
        val url = nielsenEngine?.getReportingId()
        if (url != null) {
            webView.loadUrl(url)
        } else {
            handler.postDelayed({
                loadContent()
            }, 500)
        }
    }

    /** Locks orientation to portrait if the device is flagged as portrait-only. */
    private fun lockPortraitIfNeeded() {
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private inner class NielsenWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {

            // Only these two exact strings are consumed by returning true; any other URL returns
            // false and the WebView loads it normally.
            when (url) {
                "nielsenappsdk://0" -> {
                    nielsenEngine?.trackUrl(url)
                    return true
                }

                "nielsenappsdk://1" -> {
                    nielsenEngine?.trackUrl(url)
                    return true
                }
                else -> return false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Both indicators come on at each page start and go off together in onPageFinished.
            horizontalProgressBar.isVisible = true
            circularProgressBar.isVisible = true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            horizontalProgressBar.isVisible = false
            circularProgressBar.isVisible = false
        }
    }
}
