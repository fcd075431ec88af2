/*
 * Wraps WebViewClient so that one optional listener learns whether the main page loaded and can
 * take over URL handling. A main-frame error sets a flag, blanks the view and reports failure.
 * That flag then stops onPageFinished from also reporting success, until a page that is not a
 * data: URL starts loading.
 */
package com.news.screens.ui.web

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class SKWebViewClient : WebViewClient() {
    private var viewListener: WebViewListener? = null
    private var mainFrameFailed = false

    protected var listener: WebViewListener?
        get() = viewListener
        set(value) {
            viewListener = value
        }

    /**
     * Reports success when a page finishes loading without a main frame error, once the default
     * handling has run.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (mainFrameFailed) return
        viewListener?.onResponseReceived(true)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The blank page that loadData shows after an error starts with a data: URL, so the
        // failure flag survives its onPageFinished.
        if (url?.startsWith("data:") != true) {
            mainFrameFailed = false
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // A null request counts as the main frame; only errors marked as subresource errors are
        // ignored.
        if (request?.isForMainFrame == false) return
        mainFrameFailed = true
        view.apply {
            this.stopLoading()
            this.loadData("", "text/html", "utf-8")
        }
        viewListener?.onResponseReceived(false)
    }

    fun removeWebViewListener(listener: WebViewListener) {
        if (viewListener === listener) {
            viewListener = null
        }
    }

    fun setWebViewListener(listener: WebViewListener?) {
        viewListener = listener
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        // When a listener is set, its handleUrl result alone decides whether the WebView skips the
        // load; otherwise the default decides.
        return viewListener?.let {
            it.handleUrl(request.url)
        } ?: run {
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return viewListener?.let {
            it.handleUrl(Uri.parse(url))
        } ?: run {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
