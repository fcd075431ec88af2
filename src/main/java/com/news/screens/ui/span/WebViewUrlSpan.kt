/*
 * Link span that opens its URL through an IntentHelper web view intent on click and draws an
 * underline only when the flag asks for it.
 */
package com.news.screens.ui.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

import com.news.screens.AppConfig
import com.news.screens.ui.misc.intent.IntentHelper

class WebViewUrlSpan(
    val intentHelper: IntentHelper,
    url: String,
    val underline: Boolean
) : URLSpan(url) {
    /** Set by the older component's injector (WebViewUrlSpan_MembersInjector). */
    @JvmField
    var appConfig: AppConfig? = null

    override fun onClick(widget: View) {
        widget.context.startActivity(intentHelper.createWebViewIntent(url))
    }

    /**
     * Skips URLSpan's default drawing, so the text keeps its paint colour rather than the link
     * colour.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
