/*
 * Shows either a remote page or inline HTML inside a list frame, keeping the web view hidden
 * behind a progress bar until loading finishes and a fixed delay passes. WebViewFrameFactory
 * builds the frame from TAUSWebViewFrameParams, and WebViewViewHolderFactory inflates
 * taus_web_view for VIEW_TYPE_WEB_VIEW, which the frame returns as its viewType. ViewHolder
 * configures the web view once in init and loads content on every bind. It sends link taps either
 * to a new screen or into the same view, depending on isEmbedded, and pauses or resumes the web
 * view as the tile's partial visibility changes.
 */
package com.sylavel.theaustralian.frames

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.misc.ScrollableWebView
import com.sylavel.newskit.frame.WebViewFrame
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.frames.params.TAUSWebViewFrameParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TAUSWebViewFrame(context: Context, params: TAUSWebViewFrameParams) : WebViewFrame(context, params) {

    companion object {
        const val VIEW_TYPE_WEB_VIEW = "TAUSWebViewFrame.VIEW_TYPE_WEB_VIEW"
    }

    override val viewType: String = VIEW_TYPE_WEB_VIEW

    class WebViewViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            container: ViewGroup,
            viewType: String?
        ) = ViewHolder(inflater.inflate(R.layout.taus_web_view, container, false))

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_WEB_VIEW)
    }

    class WebViewFrameFactory : FrameFactory<TAUSWebViewFrameParams> {
        override fun typeKey(): String = "webview"

        override fun paramClass(): Class<TAUSWebViewFrameParams> = TAUSWebViewFrameParams::class.java

        override fun make(
            context: Context,
            params: TAUSWebViewFrameParams
        ) = TAUSWebViewFrame(context, params)
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TAUSWebViewFrame>(itemView)
    {

        private val webView: ScrollableWebView = itemView.findViewById(R.id.web_view)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        /**
         * Runs once per holder, not per bind: the web view cannot take focus, and JavaScript and
         * DOM storage stay enabled for every page later loaded into it.
         */
        init {
            webView.isFocusable = false
            webView.isFocusableInTouchMode = false
            with(webView.settings) {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
        }

        override fun bind(frame: TAUSWebViewFrame) {
            super.bind(frame)
            // Each bind starts in the loading state; INVISIBLE keeps the web view's layout space,
            // unlike GONE, until onPageFinished reveals it.
            progressBar.visibility = View.VISIBLE
            webView.visibility = View.INVISIBLE
            val params = frame.params as TAUSWebViewFrameParams

            // With isAsHtml, value holds markup to render; otherwise value is treated as a url.
            if (params.isAsHtml) {
                val encoding = if (params.isBase64Encoded) "base64" else "UTF-8"
                var baseUrl: String? = params.baseUrl
                // The cases are checked in order: a null or blank baseUrl gets the default host,
                // "ignore" in any letter case (for example "IGNORE") becomes null, and any other
                // value is used as given.
                when {
                    baseUrl.isNullOrBlank() -> {
                        // No base url given: fall back to the default app host
                        baseUrl = "https://app.newsdesk.example/"
                    }
                    baseUrl.equals("ignore", ignoreCase = true) -> {
                        // "ignore" loads the html without any base url
                        baseUrl = null
                    }
                }
                // The null last argument leaves no history url for this load.
                webView.loadDataWithBaseURL(baseUrl, params.value, "text/html", encoding, null)
            }
            else {
                webView.loadUrl(params.value)
            }

            // A new client replaces the previous one on every bind, so link handling always uses
            // the frame bound last.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The reveal happens 2500 ms after each finished page; if a page finishes more
                    // than once, for example after an in-place load in embedded mode, each time
                    // schedules its own reveal.
                    launch {
                        delay(2500)
                        webView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }

                }

                // Returning true stops the web view from following the link itself: a frame that
                // is not embedded opens the url through createWebViewIntent, and an embedded one
                // loads it in this same view.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (!frame.isEmbedded) {
                            frame.intentHelper.createWebViewIntent(request.url.toString()).also {
                                view.context.startActivity(it)
                            }
                        } else {
                            view.loadUrl(request.url.toString())
                        }
                    }
                    return true
                }

                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!frame.isEmbedded) {
                        frame.intentHelper.createWebViewIntent(url).also {
                            view.context.startActivity(it)
                        }
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
        }

        /**
         * Both flags opt this holder into lifecycle and visibility callbacks, and the visibility
         * callbacks drive onPartiallyVisibilityChange below.
         */
        override fun needsLifeCycle(): Boolean = true

        override fun needsVisibleObserver(): Boolean = true

        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            // Resumes the web view while any part of the tile is visible and pauses it once none
            // is.
            if (partiallyVisible) webView.onResume() else webView.onPause()
        }

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }
    }
}
