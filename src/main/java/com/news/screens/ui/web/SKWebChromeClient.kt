/*
 * Routes a WebView's requests to open a new window to one optional listener, and falls back to the
 * default WebChromeClient behaviour when none is set. The private field is the single store that
 * the protected property, the setter and the remover all share.
 */
package com.news.screens.ui.web

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

open class SKWebChromeClient : WebChromeClient() {
    private var chromeListener: WebChromeClientListener? = null

    protected var listener: WebChromeClientListener?
        get() = this.chromeListener
        set(value) {
            chromeListener = value
        }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        return chromeListener?.let {
            it.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        } ?: run {
            super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    fun removeWebChromeClientListener(listener: WebChromeClientListener) {
        // Clears only when this same instance is registered, so an earlier owner cannot remove a
        // newer listener.
        if (chromeListener === listener) {
            chromeListener = null
        }
    }

    fun setWebChromeClientListener(listener: WebChromeClientListener?) {
        chromeListener = listener
    }
}
